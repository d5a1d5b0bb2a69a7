package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.MyAssets

/**
 * Subclassing keeps Code<MyAssets> in class metadata despite generic erasure.
 */
internal class MyAssetsToken : j.i.k.e_2<Code<MyAssets>>()
