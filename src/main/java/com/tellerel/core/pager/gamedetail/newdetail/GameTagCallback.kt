package com.tellerel.core.pager.gamedetail.newdetail

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.GameIndexTop

class GameTagCallback : j.i.k.e_2<Code<GameIndexTop>>()
