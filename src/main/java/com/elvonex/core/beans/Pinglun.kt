package com.elvonex.core.beans

class Pinglun
