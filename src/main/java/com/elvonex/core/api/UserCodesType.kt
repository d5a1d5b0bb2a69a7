package com.elvonex.core.api

import com.elvonex.core.beans.Code
import rxhttp.wrapper.parse.SimpleParser

/**
 * Its type argument must match toParser<Code<String>> in fetchUserCodes exactly.
 */
class UserCodesType: SimpleParser<Code<String>>()
