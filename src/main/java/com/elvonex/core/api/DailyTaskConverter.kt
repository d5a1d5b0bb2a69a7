package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Task

class DailyTaskConverter : j.i.k.e_2<Codes<Task>>()
