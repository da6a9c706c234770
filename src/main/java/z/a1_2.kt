/*
 * Combines both floats with fo.m_2.f and passes the result with owner.V to a_2.a.
 */
package z

suspend fun a1_2(
    owner: b1_2,
    deltaList: Float,
    consumerSourceList: Float
): Unit {
    androidx.compose.foundation.gestures.a_2.a(owner.V, fo.m_2.f(deltaList, consumerSourceList))
}
