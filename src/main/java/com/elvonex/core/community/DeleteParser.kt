package com.elvonex.core.community

import com.elvonex.core.beans.Code

class DeleteParser : j.i.k.e_2<Code<Any>>()
