package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.CloudGameBean

class CloudGamesRequestParser : j.i.k.e_2<Codes<CloudGameBean>>()
