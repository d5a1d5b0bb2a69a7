/*
 * An RxHttp parser whose result is Codes<Sort>, a page of Sort items.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Sort
import rxhttp.wrapper.parse.SimpleParser

class CategoriesRequestParser : SimpleParser<Codes<Sort>>()
