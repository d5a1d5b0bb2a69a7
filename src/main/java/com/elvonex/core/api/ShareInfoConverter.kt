package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Share

class ShareInfoConverter : j.i.k.e_2<Code<Share>>()
