package com.tellerel.core.pager.gamedetail.newdetail

import com.elvonex.core.beans.GameNewBean

class GameTopCallback : j.i.k.e_2<GameNewBean>()
