package com.elvonex.core.beans

class Video
