package com.elvonex.core.beans

/** A comment, as Pinglun. */
typealias Discuss = Pinglun
