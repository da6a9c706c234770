/*
 * Flings logic.c with the velocity component along logic.d and writes what comes back into that
 * same component of velocityRef.
 */
package z

import kotlin.jvm.internal.Ref

suspend fun g1_2.f1_2(
    logic: i1_2,
    velocityRef: Ref.LongRef,
    velocity: Long
): Unit {
    val orientation = n0_2.Horizontal
    val reverseScope = e1_2(logic, this)
    val flingBehavior = logic.c
    val available = velocityRef.element
    val initial = logic.c(
        when (logic.d) {
            // Horizontal reads the velocity with w2.o_2.b, and any other orientation reads it with
            // w2.o_2.c.
            orientation -> w2.o_2.b(velocity)
            else -> w2.o_2.c(velocity)
        }
    )
    val consumed = logic.c(flingBehavior.a(reverseScope, initial))
    // Replace only the component along the scroll orientation
    velocityRef.element = when (logic.d) {
        orientation -> w2.o_2.a(available, consumed, 0.0F, 2)
        else -> w2.o_2.a(available, 0.0F, consumed, 1)
    }
}
