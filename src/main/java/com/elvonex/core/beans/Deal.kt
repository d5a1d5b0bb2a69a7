package com.elvonex.core.beans

class Deal(val title: String = "")
