package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Gift
import j.i.k.e_2

/**
 * Fixes the type argument Codes<Gift>; loadGiftList passes an instance.
 */
class GiftListType  : e_2<Codes<Gift>>() {
}
