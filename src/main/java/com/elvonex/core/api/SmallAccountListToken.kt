package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.SmallAccountGame
import j.i.k.e_2

/**
 * Declares the response shape as Codes<SmallAccountGame> rather than the Code wrapper.
 */
class SmallAccountListToken : e_2<Codes<SmallAccountGame>>()
