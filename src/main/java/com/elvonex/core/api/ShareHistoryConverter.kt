package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.ShareHistory

class ShareHistoryConverter : j.i.k.e_2<Codes<ShareHistory>>()
