package com.elvonex.core.community

import com.elvonex.core.beans.Code

class CodeStringParser : j.i.k.e_2<Code<String>>()
