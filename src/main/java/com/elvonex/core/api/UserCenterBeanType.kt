package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.UserCenterBean

/**
 * This fixes the type argument Code<UserCenterBean>, which must stay equal to the one at its call
 * site.
 * Subclassing keeps Code<UserCenterBean> in class metadata despite generic erasure.
 */
class UserCenterBeanType : j.i.k.e_2<Code<UserCenterBean>>()
