/*
 * Parser subclass that fixes the target type to Codes of Discuss.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Discuss
import rxhttp.wrapper.parse.SimpleParser

class DiscussListType  : SimpleParser<Codes<Discuss>>() {
}
