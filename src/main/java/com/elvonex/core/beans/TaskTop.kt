package com.elvonex.core.beans

/** The head of the gold tasks (newapp&goldtask): my gold. */
data class TaskTop(val gold: String = "")
