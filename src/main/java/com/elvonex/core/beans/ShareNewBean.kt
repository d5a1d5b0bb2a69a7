package com.elvonex.core.beans

/** My invitation (app2022&friend), as Share. */
typealias ShareNewBean = Share
