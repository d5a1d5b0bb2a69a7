package com.elvonex.core.community

import com.elvonex.core.beans.FragCommunityBean

class FragCommunityParser : j.i.k.e_2<FragCommunityBean>()
