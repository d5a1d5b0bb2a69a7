package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.TuiQunBean

class TuiQunConverter : j.i.k.e_2<Codes<TuiQunBean>>()
