/*
 * Declares one suspending lookup: load maps a possibly null key to a possibly null result.
 */
package data

/** A source whose result is loaded in a suspend call; app.callbacks2.ResultContinuation resumes it. */
interface ResultSource {
    suspend fun load(key: Any?): Any?
}
