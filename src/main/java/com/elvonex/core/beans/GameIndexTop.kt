package com.elvonex.core.beans

class GameIndexTop
