package com.elvonex.core.beans

class PointMallBean
