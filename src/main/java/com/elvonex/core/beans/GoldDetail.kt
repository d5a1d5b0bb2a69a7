package com.elvonex.core.beans

/** A line of the gold ledger (napp&goldlist), as PointDetail. */
typealias GoldDetail = PointDetail
