package com.elvonex.core.beans

/** One game's gift packs (app&game_lb by gid, the gift centre's items). */
data class GameGift(val gid: String = "", val gname: String = "", val icon: String = "", val list: ArrayList<GiftList> = ArrayList())
