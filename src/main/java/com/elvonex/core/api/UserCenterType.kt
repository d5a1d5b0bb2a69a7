package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.UserCenter
import rxhttp.wrapper.parse.SimpleParser

/**
 * Its type argument must match toParser<Code<UserCenter>> in fetchUserCenter exactly.
 * Fixes the type argument Code<UserCenter>; loadUserCenter passes an instance.
 */
class UserCenterType : SimpleParser<Code<UserCenter>>()
