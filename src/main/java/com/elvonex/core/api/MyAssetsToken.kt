/*
 * Parser type that reads a response as Code<MyAssets>.
 */
package com.elvonex.core.api

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.MyAssets
import rxhttp.wrapper.parse.SimpleParser

internal class MyAssetsToken : SimpleParser<Code<MyAssets>>()
