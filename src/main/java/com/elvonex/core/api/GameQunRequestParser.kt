package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.QunInfo

class GameQunRequestParser : j.i.k.e_2<Code<QunInfo>>()
