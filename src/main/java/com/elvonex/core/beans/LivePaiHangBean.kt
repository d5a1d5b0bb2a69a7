package com.elvonex.core.beans

class LivePaiHangBean
