package com.elvonex.core.api

import com.elvonex.core.beans.Code

class EmailCodesToken : j.i.k.e_2<Code<String>>()
