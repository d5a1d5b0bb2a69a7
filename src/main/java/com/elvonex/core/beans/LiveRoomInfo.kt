package com.elvonex.core.beans

class LiveRoomInfo
