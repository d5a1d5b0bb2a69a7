package com.elvonex.core.api

import com.elvonex.core.beans.Code
import j.i.k.e_2

/**
 * Declares the response shape as Code<String>; smallDeleteRequest reads only code and message.
 */
class SmallDeleteToken : e_2<Code<String>>()
