/*
 * An RxHttp parser whose result is Codes<Task>, a page of Task items.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Task
import rxhttp.wrapper.parse.SimpleParser

class TaskListParser : SimpleParser<Codes<Task>>()
