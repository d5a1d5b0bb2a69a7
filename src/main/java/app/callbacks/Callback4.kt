/*
 * Functional interface for a callback taking four typed arguments, P1 to P4.
 */
package app.callbacks

fun interface Callback4<P1, P2, P3, P4> {
    fun invoke(p1: P1, p2: P2, p3: P3, p4: P4)
}
