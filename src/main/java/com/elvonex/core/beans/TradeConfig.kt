package com.elvonex.core.beans

class TradeConfig
