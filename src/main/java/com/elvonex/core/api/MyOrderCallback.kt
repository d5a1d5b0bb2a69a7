package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.MyOrder

class MyOrderCallback : j.i.k.e_2<Codes<MyOrder>>()
