package com.elvonex.core.beans

/** WeChat's OAuth token reply; openid is what AccountApi.loginByThirdParty sends. */
data class WXBean(val access_token: String = "", val openid: String = "")
