/*
 * A single suspend function, so a lambda can implement it.
 */
package flowhandler

/** Takes over a web-flow error instead of loading the error page. */
fun interface ErrorRecovery {
    suspend fun recover(error: String)
}
