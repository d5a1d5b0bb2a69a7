package com.elvonex.core.api

import com.elvonex.core.beans.Code

class DynamicPublishParser : j.i.k.e_2<Code<String>>()
