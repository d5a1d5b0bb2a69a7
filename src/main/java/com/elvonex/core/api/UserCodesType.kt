package com.elvonex.core.api

import com.elvonex.core.beans.Code

/**
 * Its type argument must match f0<Code<String>> in fetchUserCodes exactly.
 */
class UserCodesType: j.i.k.e_2<Code<String>>()
