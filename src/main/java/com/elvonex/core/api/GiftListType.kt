/*
 * Parser subclass that fixes the target type to Codes of Gift.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Gift
import rxhttp.wrapper.parse.SimpleParser

class GiftListType  : SimpleParser<Codes<Gift>>() {
}
