package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.GameTaskBean

class GameTaskListRequestParser : j.i.k.e_2<Codes<GameTaskBean>>()
