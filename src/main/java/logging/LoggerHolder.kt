/*
 * Gives Java callers static access to the single DebugLogger object under two field names and two
 * forwarding functions.
 */
package logging

import app.dispatch4.DebugLogger

/** Hands out the app's debug log; the holder itself logs and tags like it. */
object LoggerHolder {

    @JvmField
    val logger: DebugLogger = DebugLogger

    @JvmField
    val instance: DebugLogger = DebugLogger

    @JvmStatic
    fun log(vararg args: Any?) = DebugLogger.log(*args)

    @JvmStatic
    fun tag(tag: String): DebugLogger = DebugLogger.tag(tag)
}
