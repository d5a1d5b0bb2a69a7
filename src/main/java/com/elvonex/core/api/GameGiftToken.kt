package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.GameGift

/**
 * Subclassing keeps Codes<GameGift> in class metadata despite generic erasure.
 */
internal class GameGiftToken : j.i.k.e_2<Codes<GameGift>>()
