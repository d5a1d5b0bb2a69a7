package com.tellerel.core.pager.gamedetail.newdetail

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.GameHuoDong

class GameActivityCallback : j.i.k.e_2<Codes<GameHuoDong>>()
