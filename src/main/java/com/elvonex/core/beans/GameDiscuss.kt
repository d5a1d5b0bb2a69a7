package com.elvonex.core.beans

class GameDiscuss
