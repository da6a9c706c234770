/*
 * Turns blocking Retrofit calls into suspend calls. It also gathers helpers that Java callers use:
 * single-item lists, a Room cursor lookup, request JSON, an attachment badge and opening a URL.
 */
package app.util2

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri

import io.solvevia.android.data.api.RestExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import retrofit2.Call

/**
 * Runs a Retrofit call off the main thread and returns its body; an error response becomes the app's exception
 * for its `{"message": ...}` body (RestExceptionHandler), a network failure is thrown as it is.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> Call<T>.await(): T = runInterruptible(Dispatchers.IO) {
    // execute blocks, so it runs on the IO dispatcher, and runInterruptible turns coroutine
    // cancellation into a thread interrupt.
    val response = execute()
    // Any non-2xx status is converted to the app's exception before the body is read.
    if (!response.isSuccessful) throw RestExceptionHandler.from(response)
    // A successful response with no body comes back as null through the unchecked cast.
    response.body() as T
}

/**
 * Same as await, for callers that pass the call in as an argument.
 */
suspend fun <T> call(call: Call<T>): T = call.await()

/** Retrofit's await under the shrinker's name. */
suspend fun <T> Call<T>.l(): T = await()

/** The shrinker's outlined helpers that the Java callers name under one class. */
object CallAwaiter {
    @JvmStatic suspend fun <T> await(call: Call<T>): T = call.await()

    // The list is immutable, so adding to it throws UnsupportedOperationException.
    @JvmStatic fun <T> listOf(element: T): List<T> = java.util.Collections.singletonList(element)
    @JvmStatic fun <T> getDirections(direction: T): List<T> = listOf(direction)

    // Throws IllegalArgumentException when the cursor has no column of that name.
    @JvmStatic fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int = androidx.room.util.getColumnIndexOrThrow(cursor, name)

    /** The MoEngage traffic source and session as request JSON (the SDK's stand-ins carry no values). */
    @JvmStatic fun sourceToJson(source: app.session.TrafficSource?): org.json.JSONObject? = source?.let { org.json.JSONObject() }
    // A null session gives null. Otherwise the result is an object holding an empty source_array.
    @JvmStatic fun sessionToJson(session: app.session.UserSession?): org.json.JSONObject? =
        session?.let { org.json.JSONObject().put("source_array", org.json.JSONArray()) }

    /** An attachment row's type badge (app.attachment3.AttachmentTypeBadge), as the Java rows call it. */
    @JvmStatic @androidx.compose.runtime.Composable
    fun renderAttachmentList(contentTypes: List<*>, state: io.solvevia.android.data.entity.AttachmentDownloadState, selected: Boolean = true) =
        app.attachment3.AttachmentTypeBadge(contentTypes, state, selected)

    /** Opens a web page or store link in the app that handles it. */
    @JvmStatic fun openUrl(context: Context, url: String) {
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the intent. If no app handles
        // the URL, startActivity throws ActivityNotFoundException.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
