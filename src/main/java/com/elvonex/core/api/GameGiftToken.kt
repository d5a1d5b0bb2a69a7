/*
 * Parser type that reads gift-center responses as Codes<GameGift>.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.GameGift
import rxhttp.wrapper.parse.SimpleParser

internal class GameGiftToken : SimpleParser<Codes<GameGift>>()
