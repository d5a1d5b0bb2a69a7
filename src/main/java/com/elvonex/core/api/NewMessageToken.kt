/*
 * Parser type that reads the new-message check as Code<String>.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Code
import rxhttp.wrapper.parse.SimpleParser

internal class NewMessageToken : SimpleParser<Code<String>>()
