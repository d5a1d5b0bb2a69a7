/*
 * An RxHttp parser whose result is Codes<ShareHistory>, a page of share records.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.ShareHistory
import rxhttp.wrapper.parse.SimpleParser

class ShareHistoryConverter : SimpleParser<Codes<ShareHistory>>()
