package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.YuYue

class AppointmentsRequestParser : j.i.k.e_2<Codes<YuYue>>()
