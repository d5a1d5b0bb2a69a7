/*
 * Functional interface for a callback taking one argument of type P1.
 */
package app.callbacks

fun interface Callback1<P1> {
    fun invoke(p1: P1)
}
