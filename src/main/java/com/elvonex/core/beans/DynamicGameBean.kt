package com.elvonex.core.beans

class DynamicGameBean
