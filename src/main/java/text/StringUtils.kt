/*
 * Helpers shared by many toString, hashCode and preference-writing call sites. Nearly every append
 * helper funnels into appendAndClose, which appends the value and then the end to the caller's
 * builder and returns the builder's whole text; the names differ only in parameter types. concat
 * and format build a new string instead, and appendColor only appends. The rest pass through to
 * AppUtils or SharedPreferences, or map request-type numbers.
 */
package text

import android.content.SharedPreferences
import androidx.compose.ui.graphics.Color
import app.helpers.AppUtils

/**
 * The shrinker's outlined string helpers (toString, hashCode and preference writes of data classes), one class for
 * all the packages the callers name it under.
 */
object StringUtils {
    /**
     * Mutates sb, so the appended text stays in the caller's builder. For example, sb "User(id="
     * with value 7 and end ')' returns "User(id=7)", and a null value appends "null".
     */
    @JvmStatic fun appendAndClose(sb: StringBuilder, value: Any?, end: Any?): String = sb.append(value).append(end).toString()
    @JvmStatic fun appendAndBuild(sb: StringBuilder, value: Any?, end: Any?): String = appendAndClose(sb, value, end)
    @JvmStatic fun appendFlagAndBuild(sb: StringBuilder, value: Boolean, end: Char): String = appendAndClose(sb, value, end)
    @JvmStatic fun appendIntAndChar(sb: StringBuilder, value: Int, end: Char): String = appendAndClose(sb, value, end)
    @JvmStatic fun appendList(sb: StringBuilder, value: Any?, end: Char): String = appendAndClose(sb, value, end)
    @JvmStatic fun appendListAndClose(sb: StringBuilder, value: Any?, end: Char): String = appendAndClose(sb, value, end)
    @JvmStatic fun appendObjectAndClose(sb: StringBuilder, value: Any?, end: Char): String = appendAndClose(sb, value, end)
    @JvmStatic fun appendOptional(sb: StringBuilder, value: Any?, end: Char): String = appendAndClose(sb, value, end)
    @JvmStatic fun appendString(sb: StringBuilder, value: String?, end: Char): String = appendAndClose(sb, value, end)
    @JvmStatic fun appendStringAndClose(sb: StringBuilder, value: String?, end: Char): String = appendAndClose(sb, value, end)
    @JvmStatic fun appendWithSuffix(sb: StringBuilder, value: Any?, end: Char): String = appendAndClose(sb, value, end)
    @JvmStatic fun appendParts(sb: StringBuilder, value: String?, end: String): String = appendAndClose(sb, value, end)
    @JvmStatic fun finish(sb: StringBuilder, value: String?, end: String): String = appendAndClose(sb, value, end)
    @JvmStatic fun finishWithBoolean(sb: StringBuilder, value: Boolean, end: Char): String = appendAndClose(sb, value, end)
    @JvmStatic fun concat(sb: StringBuilder, value: Any?, end: Any?): String = appendAndClose(sb, value, end)
    /**
     * String concatenation turns a null second into "null", so "a" and null give "anull".
     */
    @JvmStatic fun concat(first: String, second: String?): String = first + second
    @JvmStatic fun format(first: String, value: String?, end: String): String = first + value + end
    /**
     * Takes its arguments in a different order from the others: the value, then the end, then the
     * builder.
     */
    @JvmStatic fun appendLongWithSuffix(value: Long, end: String, sb: StringBuilder): String = appendAndClose(sb, value, end)

    /** Appends a Compose colour as Color's own toString does, then the text that follows it. */
    @JvmStatic fun appendColor(color: Long, next: String, sb: StringBuilder) {
        sb.append(Color(color.toULong()).toString()).append(next)
    }

    /** One step of a data class hashCode: (hash + the long's hash) * factor. */
    @JvmStatic fun mixLong(hash: Int, factor: Int, value: Long): Int = (hash + value.hashCode()) * factor
    /**
     * Same as mixLong. Long.hashCode folds the high and low halves, so hash 3, factor 31 and value
     * 5 give (3 + 5) * 31 = 248, and Int overflow wraps.
     */
    @JvmStatic fun hashStep(hash: Int, factor: Int, color: Long): Int = mixLong(hash, factor, color)

    @JvmStatic fun putString(prefs: SharedPreferences, key: String, value: String?) {
        // apply updates the in-memory preferences at once and writes to disk in the background. It
        // returns without reporting a failed write.
        prefs.edit().putString(key, value).apply()
    }
    @JvmStatic fun putLastUpdate(prefs: SharedPreferences, key: String, value: String?) = putString(prefs, key, value)

    @JvmStatic fun capitalize(text: String?): String = AppUtils.capitalize(text)
    @JvmStatic fun replacePlaceholders(template: String, vararg values: Pair<String, String?>): String =
        AppUtils.replacePlaceholders(template, *values)

    /** The request types of the network layer, an enum the shrinker made an int (1 GET, 2 POST, 3 PUT, 4 DELETE). */
    @JvmStatic fun checkRequestType(name: String, type: Int) {
        // Zero stands for a missing request type. requestTypeName also returns the text "null" for
        // zero or for any number outside 1 to 4.
        if (type == 0) throw NullPointerException("Parameter specified as non-null is null: method $name")
    }
    @JvmStatic fun requestTypeName(type: Int): String =
        when (type) { 1 -> "GET"; 2 -> "POST"; 3 -> "PUT"; 4 -> "DELETE"; else -> "null" }
}
