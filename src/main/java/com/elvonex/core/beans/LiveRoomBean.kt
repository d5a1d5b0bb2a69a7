package com.elvonex.core.beans

class LiveRoomBean
