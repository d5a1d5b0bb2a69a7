package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.MyCoupon

class MyCouponCallback : j.i.k.e_2<Codes<MyCoupon>>()
