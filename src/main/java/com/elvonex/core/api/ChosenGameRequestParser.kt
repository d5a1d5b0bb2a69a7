package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Chosen

class ChosenGameRequestParser : j.i.k.e_2<Code<Chosen>>()
