package com.elvonex.core.community

import com.elvonex.core.beans.CommunityListBean

class CommunityListParser : j.i.k.e_2<CommunityListBean>()
