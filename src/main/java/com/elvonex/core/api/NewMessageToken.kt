package com.elvonex.core.api

import com.elvonex.core.beans.Code

/**
 * Subclassing keeps Code<String> in class metadata despite generic erasure.
 */
internal class NewMessageToken : j.i.k.e_2<Code<String>>()
