package com.elvonex.core.api

import com.elvonex.core.beans.Code

class JoinQunRequestParser : j.i.k.e_2<Code<String>>()
