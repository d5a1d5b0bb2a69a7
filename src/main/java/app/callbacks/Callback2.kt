/*
 * Functional interface for a callback taking arguments of types P1 and P2.
 */
package app.callbacks

fun interface Callback2<P1, P2> {
    fun invoke(p1: P1, p2: P2)
}
