/*
 * Functional interface for a callback taking three typed arguments, P1 to P3.
 */
package app.callbacks

fun interface Callback3<P1, P2, P3> {
    fun invoke(p1: P1, p2: P2, p3: P3)
}
