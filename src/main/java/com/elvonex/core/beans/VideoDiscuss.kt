package com.elvonex.core.beans

class VideoDiscuss
