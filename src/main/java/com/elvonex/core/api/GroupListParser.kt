package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.QunBean

class GroupListParser : j.i.k.e_2<Codes<QunBean>>()
