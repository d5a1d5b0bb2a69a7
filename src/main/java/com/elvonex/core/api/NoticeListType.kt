/*
 * Parser subclass that fixes the target type to Codes of Notice.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Notice
import rxhttp.wrapper.parse.SimpleParser

class NoticeListType  : SimpleParser<Codes<Notice>>() {
}
