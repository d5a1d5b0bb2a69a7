package com.elvonex.core.beans

/** A page of news comments (shequ&pinglun, shequ&my_huifu), as Pinglun. */
typealias CommunityPingLunBean = Codes<Pinglun>
