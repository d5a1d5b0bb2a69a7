package com.elvonex.core.community

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.FragCommunityBean

class NewsInfoParser : j.i.k.e_2<Code<FragCommunityBean.Data>>()
