package com.elvonex.core.community

import com.elvonex.core.beans.Code

class NewAddParser : j.i.k.e_2<Code<String>>()
