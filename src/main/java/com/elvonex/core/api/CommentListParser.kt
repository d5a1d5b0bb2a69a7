package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.DynamicBean

class CommentListParser : j.i.k.e_2<Codes<DynamicBean>>()
