package com.elvonex.core.api

import com.elvonex.core.beans.Code
import j.i.k.e_2

/**
 * Declares the response shape as Code<String>; CodeStringAltToken declares the same one.
 */
class CodeStringToken : e_2<Code<String>>()
