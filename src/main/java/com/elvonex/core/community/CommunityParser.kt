package com.elvonex.core.community

import com.elvonex.core.beans.CommunityBean

class CommunityParser : j.i.k.e_2<CommunityBean>()
