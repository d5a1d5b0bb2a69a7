package com.elvonex.core.beans

class ShareNewBean
