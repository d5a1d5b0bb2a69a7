package com.elvonex.core.beans

class TiedMoney
