/*
 * Stores a JSON string in one file as UTF-8 and reads it back whole. Read and write errors are
 * caught and logged as warnings under the "Preferences" tag, never rethrown. Each warning text is
 * built by a small Function0 class that is passed to the logger.
 */
package com.cyvazo.sdk.common.storage.preferences

import com.cyvazo.sdk.common.logger.Logger
import java.io.File

class FilePermanentCache(private val file: File) : IPermanentCache {

    override fun load(): String {
        if (!file.exists()) {
            // A file that was never saved reads as an empty JSON object.
            return "{}"
        }
        return try {
            file.readText(
                charset = Charsets.UTF_8
            )
        } catch (e: Exception) {
            // On a read error, a warning is logged and an empty string is returned in place of the
            // content.
            Logger.w(
                32768L,
                "Preferences",
                LoadFailureMessage(e)
            )
            ""
        }
    }

    override fun save(jsonString: String) {
        try {
            // Replaces the whole file each time; if the write fails, the caller gets no signal
            // beyond the logged warning.
            file.writeText(
                text = jsonString,
                charset = Charsets.UTF_8
            )
        } catch (e: Exception) {
            Logger.w(
                32768L,
                "Preferences",
                CommitFailureMessage(e)
            )
        }
    }

    private class LoadFailureMessage(private val exception: Exception) : Function0<String> {

        override fun invoke(): String {
            return "loadFromFile(): Failed to load from a file due to ${exception.message}!"
        }
    }

    private class CommitFailureMessage(private val exception: Exception) : Function0<String> {

        override fun invoke(): String {
            return "commit(): Failed to write text due to ${exception.message}!"
        }
    }
}
