package com.elvonex.core.beans

class Pinglun(val content: String = "")
