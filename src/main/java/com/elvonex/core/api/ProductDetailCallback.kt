package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.ProductDetail

class ProductDetailCallback : j.i.k.e_2<Code<ProductDetail>>()
