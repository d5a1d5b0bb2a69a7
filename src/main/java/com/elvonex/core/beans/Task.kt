package com.elvonex.core.beans

class Task
