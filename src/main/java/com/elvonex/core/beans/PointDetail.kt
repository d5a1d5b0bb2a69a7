package com.elvonex.core.beans

class PointDetail
