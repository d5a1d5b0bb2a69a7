/*
 * An RxHttp parser whose result is a Code<GameGift> envelope around one game's packs.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.GameGift
import rxhttp.wrapper.parse.SimpleParser

class GameGiftRequestParser : SimpleParser<Code<GameGift>>()
