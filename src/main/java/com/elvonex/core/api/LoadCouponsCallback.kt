package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.CouponGame

class LoadCouponsCallback : j.i.k.e_2<Codes<CouponGame>>()
