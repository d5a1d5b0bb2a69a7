package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.UserCenter
import j.i.k.e_2

/**
 * Fixes the type argument Code<UserCenter>; loadUserCenter passes an instance.
 */
class UserCenterType : e_2<Code<UserCenter>>()
