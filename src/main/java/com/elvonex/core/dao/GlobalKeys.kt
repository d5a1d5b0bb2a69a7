/*
 * Holds string constants used as keys and names. Only SELECT is a compile-time const; the rest are
 * vals assigned in two init blocks, which run in source order on first access to the object.
 */
package com.elvonex.core.dao

object GlobalKeys {
    const val SELECT="select"
    val NetHeader:String
    val GAMEACTIVITY:String
    val UID:String
    val LINK:String
    val TITLE:String
    val TYPE:String
    val FILE_DIR:String
    val IMAGE_DIR:String
    val ADDRESS:String






    val PHONE:String
    val EMAIL:String
    init {
        // "Referer" is the standard HTTP header name, so NetHeader names a request header rather
        // than a stored key.
        NetHeader="Referer"
        TYPE="type"
        GAMEACTIVITY="gameactivity"
        TITLE="title"
        UID = "uid"
        LINK = "link"
        FILE_DIR = "files"
        IMAGE_DIR = "images"
        ADDRESS ="address"

        PHONE="phone"
        EMAIL="email"
    }

    val PET_NAME:String

    val KEY:String
    init {
        KEY = "YOUR_KEY_HERE"
        PET_NAME = "pet_name"
    }
}
