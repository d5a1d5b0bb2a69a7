package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.GameDiscuss

class GameDiscussRequestParser : j.i.k.e_2<Codes<GameDiscuss>>()
