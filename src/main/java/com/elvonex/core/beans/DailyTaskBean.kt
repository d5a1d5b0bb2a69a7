package com.elvonex.core.beans

class DailyTaskBean
