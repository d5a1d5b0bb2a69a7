package com.elvonex.core.api

import com.elvonex.core.beans.Nav
import com.elvonex.core.beans.WealCodes
import rxhttp.wrapper.parse.SimpleParser

/**
 * Its type argument must match toParser<WealCodes<Nav>> in fetchWealNav exactly.
 */
class WealNavType: SimpleParser<WealCodes<Nav>>()
