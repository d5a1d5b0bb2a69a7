package com.elvonex.core.beans

class Address
