package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.DynamicGameBean

class DynamicGameListParser : j.i.k.e_2<Codes<DynamicGameBean>>()
