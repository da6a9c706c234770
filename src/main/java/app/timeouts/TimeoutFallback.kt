/*
 * A callback whose only action is a warning log, under the tag TimeoutFallback, that names the
 * url.
 */
package app.timeouts

import android.util.Log

/** Runs when the redirection check outlasts its timeout: the check is dropped and the url noted. */
class TimeoutFallback(private val url: String, private val kind: Int) : () -> Unit {
    override fun invoke() {
        Log.w("TimeoutFallback", "redirection check timed out for $url")
    }
}
