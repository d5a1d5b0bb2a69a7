package com.elvonex.core.beans

class MyAssets
