package com.elvonex.core.beans

class GrowthBean
