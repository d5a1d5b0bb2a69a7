package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.RecommendedQuns

class RecommendedQunsRequestParser : j.i.k.e_2<Code<RecommendedQuns>>()
