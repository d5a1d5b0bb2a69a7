package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.GrowthBean

class GrowthConverter : j.i.k.e_2<Codes<GrowthBean>>()
