package com.elvonex.core.beans

class MainDialogInfo
