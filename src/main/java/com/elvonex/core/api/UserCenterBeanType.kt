package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.UserCenterBean
import rxhttp.wrapper.parse.SimpleParser

/**
 * This fixes the type argument Code<UserCenterBean>, which must stay equal to the one at its call
 * site.
 * Subclassing keeps Code<UserCenterBean> in class metadata despite generic erasure.
 */
class UserCenterBeanType : SimpleParser<Code<UserCenterBean>>()
