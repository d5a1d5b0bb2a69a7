package com.elvonex.core.api

import com.elvonex.core.beans.Code
import j.i.k.e_2

/**
 * Same Code<String> response shape as CodeStringToken, kept as its own class.
 */
class CodeStringAltToken : e_2<Code<String>>()
