package com.elvonex.core.beans

class DynamicBean
