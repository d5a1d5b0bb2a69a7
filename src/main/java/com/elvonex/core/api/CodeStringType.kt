package com.elvonex.core.api

import com.elvonex.core.beans.Code
import j.i.k.e_2

/**
 * Fixes the type argument Code<String>; deleteGift passes an instance.
 */
class CodeStringType : e_2<Code<String>>()
