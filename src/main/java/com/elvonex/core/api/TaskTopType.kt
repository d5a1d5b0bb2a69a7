package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.TaskTop

/**
 * Its type argument must stay identical to f0<Code<TaskTop>> in fetchTaskTop.
 */
class TaskTopType : j.i.k.e_2<Code<TaskTop>>()
