/*
 * Parser type that reads the WealDoing list as Codes<WealDoing>.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.WealDoing
import rxhttp.wrapper.parse.SimpleParser

internal class WealListToken : SimpleParser<Codes<WealDoing>>()
