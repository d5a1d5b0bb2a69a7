package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.IndexTop

class GameTagsRequestParser : j.i.k.e_2<Codes<IndexTop>>()
