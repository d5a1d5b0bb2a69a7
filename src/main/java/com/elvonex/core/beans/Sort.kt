package com.elvonex.core.beans

class Sort
