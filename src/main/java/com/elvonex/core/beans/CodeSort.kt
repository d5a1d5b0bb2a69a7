package com.elvonex.core.beans

/** A page of games of one category: the same envelope as Codes. */
typealias CodeSort<T> = Codes<T>
