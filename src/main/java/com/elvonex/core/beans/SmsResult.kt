package com.elvonex.core.beans

/** A phone code sent (app&mobile_code): the sessionid that PhoneRegistration sends with the code. */
data class SmsResult(val sessionid: String = "")
