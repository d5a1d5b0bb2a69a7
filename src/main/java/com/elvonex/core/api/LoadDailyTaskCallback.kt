package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.DailyTaskBean

class LoadDailyTaskCallback : j.i.k.e_2<Code<DailyTaskBean>>()
