package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.HuiYuanBean
import j.i.k.e_2

/**
 * Declares the response shape as Code<HuiYuanBean>.
 */
class HuiYuanToken : e_2<Code<HuiYuanBean>>()
