package com.elvonex.core.api

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.News

class NewsListCallback : j.i.k.e_2<Codes<News>>()
