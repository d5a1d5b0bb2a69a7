package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Game

/**
 * Subclassing keeps Codes<Game> in class metadata despite generic erasure.
 */
internal class GameListToken: j.i.k.e_2<Codes<Game>>()
