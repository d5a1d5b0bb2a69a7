package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.ShareNewBean
import j.i.k.e_2

/**
 * Declares the response shape as Code<ShareNewBean>, which shareFriendRequest reads.
 */
class ShareNewBeanToken : e_2<Code<ShareNewBean>>()
