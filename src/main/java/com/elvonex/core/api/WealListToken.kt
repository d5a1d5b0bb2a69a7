package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.WealDoing

/**
 * Subclassing keeps Codes<WealDoing> in class metadata despite generic erasure.
 */
internal class WealListToken : j.i.k.e_2<Codes<WealDoing>>()
