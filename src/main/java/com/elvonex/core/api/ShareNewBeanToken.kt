/*
 * Parser subclass fixing Code<ShareNewBean> as the type RxHttp decodes into.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.ShareNewBean
import rxhttp.wrapper.parse.SimpleParser

class ShareNewBeanToken : SimpleParser<Code<ShareNewBean>>()
