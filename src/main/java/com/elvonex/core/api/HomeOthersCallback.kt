package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.HomeOthers

class HomeOthersCallback : j.i.k.e_2<Code<HomeOthers>>()
