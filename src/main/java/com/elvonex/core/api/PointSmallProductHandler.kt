package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.PointSmallProduct

class PointSmallProductHandler : j.i.k.e_2<Codes<PointSmallProduct>>()
