package com.elvonex.core.beans

class GoldDetail
