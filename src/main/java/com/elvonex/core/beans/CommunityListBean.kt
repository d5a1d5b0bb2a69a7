package com.elvonex.core.beans

/** The community list (shequ&lists): a page of communities, as CommunityBean.Data. */
typealias CommunityListBean = Codes<CommunityBean.Data>
