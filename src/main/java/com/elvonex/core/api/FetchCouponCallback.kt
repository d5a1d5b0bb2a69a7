package com.elvonex.core.api

import com.elvonex.core.beans.CouponGet

class FetchCouponCallback : j.i.k.e_2<CouponGet>()
