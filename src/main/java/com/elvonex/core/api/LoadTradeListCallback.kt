package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.DealList

class LoadTradeListCallback : j.i.k.e_2<Code<DealList>>()
