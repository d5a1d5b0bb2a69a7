package com.elvonex.core.beans

class Collection
