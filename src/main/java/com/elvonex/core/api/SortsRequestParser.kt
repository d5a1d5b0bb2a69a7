package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Sort

class SortsRequestParser : j.i.k.e_2<Codes<Sort>>()
