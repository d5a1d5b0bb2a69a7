package com.elvonex.core.beans

class ShareHistory
