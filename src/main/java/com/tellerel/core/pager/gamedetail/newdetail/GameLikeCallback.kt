package com.tellerel.core.pager.gamedetail.newdetail

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.GameBottomDetail

class GameLikeCallback : j.i.k.e_2<Codes<GameBottomDetail.Cnlike>>()
