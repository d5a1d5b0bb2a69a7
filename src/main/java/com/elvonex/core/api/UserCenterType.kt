package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.UserCenter

/**
 * Its type argument must match f0<Code<UserCenter>> in fetchUserCenter exactly.
 */
class UserCenterType : j.i.k.e_2<Code<UserCenter>>()
