package com.elvonex.core.beans

/** A gift I claimed (app&mylb): deleted by id; code is the gift code. */
data class Gift(val id: String = "", val name: String = "", val content: String = "", val code: String = "")
