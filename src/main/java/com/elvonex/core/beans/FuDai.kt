package com.elvonex.core.beans

class FuDai
