package com.tellerel.core.pager.gamedetail.newdetail

import com.elvonex.core.beans.GameBottomDetail

class GameContentCallback : j.i.k.e_2<GameBottomDetail>()
