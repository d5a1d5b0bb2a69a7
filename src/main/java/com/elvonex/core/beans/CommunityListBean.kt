package com.elvonex.core.beans

/** The community list (shequ&lists): a page of communities, as CommunityBean.Data. */
data class CommunityListBean(
    val code: Int = 0,
    val message: String = "",
    val data: ArrayList<CommunityBean.Data> = ArrayList(),
    val p: Int = 1,
    val max_p: Int = 1
)
