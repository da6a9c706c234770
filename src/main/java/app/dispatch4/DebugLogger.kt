/*
 * Writes lines to the Android log: every public entry point passes its arguments to write and
 * differs from the others only in the priority. write joins the arguments with spaces or, when
 * there are none, logs the place it was called from; tag sets a one-time tag for the current
 * thread that the next write uses and clears.
 */
package app.dispatch4

import android.util.Log

/**
 * The app's debug log: each call writes its arguments, joined, to the Android log under one tag.
 * A call without arguments marks that the place was reached (an error swallowed, a branch taken).
 */
object DebugLogger {

    private const val TAG = "Solvevia"

    /** The tag of the next call on this thread only, as set by [tag]. */
    private val nextTag = ThreadLocal<String?>()

    private fun write(priority: Int, args: Array<out Any?>) {
        // For example log("count", 3, null) writes "count 3 null".
        val message = if (args.isEmpty()) caller() else args.joinToString(" ")
        val tag = nextTag.get() ?: TAG
        // Cleared straight after it is read, so a tag covers one line; a tag never followed by a
        // write waits for the next write on that thread.
        nextTag.remove()
        Log.println(priority, tag, message)
    }

    @JvmStatic
    fun tag(tag: String): DebugLogger {
        nextTag.set(tag)
        return this
    }

    /** Where the log call came from, for a call that gives no message. */
    private fun caller(): String {
        // Takes the first stack frame outside this object, the code that made the log call, as
        // class.method:line; with no such frame the message is empty.
        val frame = Throwable().stackTrace.firstOrNull { it.className != DebugLogger::class.java.name }
        return if (frame == null) "" else "${frame.className}.${frame.methodName}:${frame.lineNumber}"
    }

    @JvmStatic
    fun log(vararg args: Any?) = write(Log.DEBUG, args)

    @JvmStatic
    fun logCall(vararg args: Any?) = write(Log.DEBUG, args)

    @JvmStatic
    fun debug(vararg args: Any?) = write(Log.DEBUG, args)

    @JvmStatic
    fun logDebug(vararg args: Any?) = write(Log.DEBUG, args)

    @JvmStatic
    fun logVerbose(vararg args: Any?) = write(Log.VERBOSE, args)

    @JvmStatic
    fun logWarning(vararg args: Any?) = write(Log.WARN, args)

    @JvmStatic
    fun logError(vararg args: Any?) = write(Log.ERROR, args)

    @JvmStatic
    fun logFailure(vararg args: Any?) = write(Log.ERROR, args)

    @JvmStatic
    fun report(vararg args: Any?) = write(Log.ERROR, args)
}
