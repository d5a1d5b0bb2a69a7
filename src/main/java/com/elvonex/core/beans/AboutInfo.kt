package com.elvonex.core.beans

class AboutInfo
