package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.TaskTop
import rxhttp.wrapper.parse.SimpleParser

/**
 * Its type argument must stay identical to toParser<Code<TaskTop>> in fetchTaskTop.
 */
class TaskTopType : SimpleParser<Code<TaskTop>>()
