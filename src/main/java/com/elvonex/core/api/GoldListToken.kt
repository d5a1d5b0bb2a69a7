package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.GoldDetail

/**
 * Subclassing keeps Codes<GoldDetail> in class metadata despite generic erasure.
 */
internal class GoldListToken: j.i.k.e_2<Codes<GoldDetail>>()
