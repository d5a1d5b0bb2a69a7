package com.elvonex.core.beans

class Deal(val name: String = "")
