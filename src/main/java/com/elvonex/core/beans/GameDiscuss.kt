package com.elvonex.core.beans

/** A comment, as Pinglun. */
typealias GameDiscuss = Pinglun
