package com.elvonex.core.beans

class ShareInfo
