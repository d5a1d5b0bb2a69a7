package com.tellerel.core.pager.gamedetail.newdetail

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Server

class GameServerCallback : j.i.k.e_2<Codes<Server>>()
