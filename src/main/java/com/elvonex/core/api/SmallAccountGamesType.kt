package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.SmallAccountGame

/**
 * Its type argument must match f0<Codes<SmallAccountGame>> in fetchSmallAccountGames exactly.
 */
class SmallAccountGamesType : j.i.k.e_2<Codes<SmallAccountGame>>()
