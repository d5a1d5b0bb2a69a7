package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Deal1

class AccountListRequestParser : j.i.k.e_2<Codes<Deal1>>()
