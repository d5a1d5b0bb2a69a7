package com.elvonex.core.beans

/** A coin distribution to a downline member (app2022&friend_coin_fenpei), as WithdrawRequest names it. */
data class ShareRecordBean(val down_uid: String = "", val money: String = "", val time: String = "")
