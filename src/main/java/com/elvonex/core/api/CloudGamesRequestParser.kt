/*
 * An RxHttp parser whose result is Codes<CloudGameBean>, a page of cloud games.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.CloudGameBean
import com.elvonex.core.beans.Codes
import rxhttp.wrapper.parse.SimpleParser

class CloudGamesRequestParser : SimpleParser<Codes<CloudGameBean>>()
