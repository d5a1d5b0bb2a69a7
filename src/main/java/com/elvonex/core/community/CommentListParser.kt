package com.elvonex.core.community

import com.elvonex.core.beans.CommunityPingLunBean

class CommentListParser : j.i.k.e_2<CommunityPingLunBean>()
