package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.ServerV3

class ServersRequestParser : j.i.k.e_2<Codes<ServerV3>>()
