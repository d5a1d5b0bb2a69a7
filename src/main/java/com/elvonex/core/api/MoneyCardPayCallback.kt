package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.MoneyCardPayBean

class MoneyCardPayCallback : j.i.k.e_2<Code<MoneyCardPayBean>>()
