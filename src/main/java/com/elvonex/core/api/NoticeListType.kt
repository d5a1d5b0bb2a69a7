package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Notice
import j.i.k.e_2

/**
 * Fixes the type argument Codes<Notice> for a notice list response.
 */
class NoticeListType  : e_2<Codes<Notice>>() {
}
