package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Game

class SortedGamesRequestParser : j.i.k.e_2<Codes<Game>>()
