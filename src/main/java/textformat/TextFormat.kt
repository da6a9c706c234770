/*
 * fillPlaceholder passes straight to AppUtils.replacePlaceholders, while styledText works through
 * the loaded emoji table name by name.
 */
package textformat

import android.content.Context
import app.helpers.AppUtils

/**
 * Text helpers of the flow screens: the `{{key}}` values of a template, and the `::name::` emoji
 * macros App loads at start (a macro without a known name stays as it is).
 */
fun String.fillPlaceholder(vararg values: Pair<String, String?>): String =
    AppUtils.replacePlaceholders(this, *values)

@Suppress("UNUSED_PARAMETER")
fun styledText(context: Context, text: String): String {
    var result = text
    // When no emoji table is loaded, the text comes back unchanged.
    val emojis = AppUtils.emojis ?: return result
    for ((name, emoji) in emojis) {
        // Stops early once no "::" is left, which skips the rest of the table.
        if (!result.contains("::")) break
        result = result.replace("::$name::", emoji)
    }
    return result
}
