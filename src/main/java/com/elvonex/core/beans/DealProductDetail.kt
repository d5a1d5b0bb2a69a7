package com.elvonex.core.beans

class DealProductDetail
