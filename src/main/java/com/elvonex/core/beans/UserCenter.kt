package com.elvonex.core.beans

class UserCenter
