package com.elvonex.core.api

import com.elvonex.core.beans.Nav
import com.elvonex.core.beans.WealCodes

/**
 * Its type argument must match f0<WealCodes<Nav>> in fetchWealNav exactly.
 */
class WealNavType: j.i.k.e_2<WealCodes<Nav>>()
