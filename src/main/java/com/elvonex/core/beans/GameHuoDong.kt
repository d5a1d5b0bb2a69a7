/*
 * Holds a single title string, empty by default.
 */
package com.elvonex.core.beans

class GameHuoDong(val title: String = "")
