/*
 * An RxHttp parser whose result is Codes<ServerV3>, a page of ServerV3 items.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.ServerV3
import rxhttp.wrapper.parse.SimpleParser

class ServersRequestParser : SimpleParser<Codes<ServerV3>>()
