package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.HomeV3

class HomeV3NewCallback : j.i.k.e_2<Code<HomeV3>>()
