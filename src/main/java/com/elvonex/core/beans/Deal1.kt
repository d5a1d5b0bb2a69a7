package com.elvonex.core.beans

/** A deal (app2022&trade), as Deal. */
typealias Deal1 = Deal
