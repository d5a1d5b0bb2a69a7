package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.SmsResult
import j.i.k.e_2

/**
 * Declares the response shape as Code<SmsResult>, which phoneCodeLoginRequest reads.
 */
class SmsResultToken : e_2<Code<SmsResult>>()
