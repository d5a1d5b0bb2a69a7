package com.elvonex.core.beans

class MoneyCardBean
