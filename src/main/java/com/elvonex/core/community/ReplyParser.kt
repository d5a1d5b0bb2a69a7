package com.elvonex.core.community

import com.elvonex.core.beans.CommunityPingLunBean

class ReplyParser : j.i.k.e_2<CommunityPingLunBean>()
