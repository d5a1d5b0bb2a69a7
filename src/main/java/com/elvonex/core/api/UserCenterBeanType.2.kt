package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.UserCenterBean

/**
 * Subclassing keeps Code<UserCenterBean> in class metadata despite generic erasure.
 */
internal class UserCenterBeanType : j.i.k.e_2<Code<UserCenterBean>>()
