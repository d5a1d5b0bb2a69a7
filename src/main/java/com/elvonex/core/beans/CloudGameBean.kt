package com.elvonex.core.beans

/** A cloud-phone game (app2022&yunphone): its status is asked by id. */
data class CloudGameBean(val id: String = "", val name: String = "", val icon: String = "")
