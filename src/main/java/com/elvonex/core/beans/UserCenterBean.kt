package com.elvonex.core.beans

class UserCenterBean
