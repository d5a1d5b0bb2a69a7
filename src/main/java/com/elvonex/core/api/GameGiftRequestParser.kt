package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.GameGift

class GameGiftRequestParser : j.i.k.e_2<Code<GameGift>>()
