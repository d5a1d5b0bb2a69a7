package com.elvonex.core.beans

class Sign
