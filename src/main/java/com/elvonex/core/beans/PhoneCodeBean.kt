/*
 * Pairs a display name with a code string, both defaulting empty.
 */
package com.elvonex.core.beans

data class PhoneCodeBean(val name: String = "", val code: String = "")
