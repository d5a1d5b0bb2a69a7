package com.elvonex.core.beans

class GameTaskBean
