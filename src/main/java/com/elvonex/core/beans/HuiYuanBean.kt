package com.elvonex.core.beans

class HuiYuanBean
