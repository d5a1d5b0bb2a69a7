/*
 * Functional interface for a callback with no arguments, so a lambda can stand in for it.
 */
package app.callbacks

fun interface Callback0 {
    fun invoke()
}
