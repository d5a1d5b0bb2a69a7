package com.elvonex.core.beans

class AppConfig
