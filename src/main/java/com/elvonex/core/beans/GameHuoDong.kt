package com.elvonex.core.beans

class GameHuoDong
