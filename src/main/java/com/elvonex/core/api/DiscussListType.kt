package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Discuss
import j.i.k.e_2

/**
 * Fixes the type argument Codes<Discuss>; loadDiscussList passes an instance.
 */
class DiscussListType  : e_2<Codes<Discuss>>() {
}
