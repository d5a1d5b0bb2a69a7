package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.DynamicBean

class DynamicDetailParser : j.i.k.e_2<Code<DynamicBean>>()
