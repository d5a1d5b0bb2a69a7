package com.elvonex.core.api

import com.elvonex.core.beans.Code

class CloudStatusRequestParser : j.i.k.e_2<Code<Any>>()
