package com.elvonex.core.beans

class MyCoupon
