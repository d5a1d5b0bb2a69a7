package com.elvonex.core.beans

class WXBean
