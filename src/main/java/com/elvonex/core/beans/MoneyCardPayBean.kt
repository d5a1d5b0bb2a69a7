package com.elvonex.core.beans

class MoneyCardPayBean
