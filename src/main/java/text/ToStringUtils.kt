/*
 * Both functions defer to StringUtils.appendAndClose, so they append to the caller's builder and
 * return its full text.
 */
package text

/** The shrinker's outlined toString endings of the cleaning events (a second outline class beside StringUtils). */
object ToStringUtils {
    @JvmStatic fun finishWithObject(sb: StringBuilder, value: Any?, end: Char): String = StringUtils.appendAndClose(sb, value, end)
    @JvmStatic fun finishWithString(sb: StringBuilder, value: String?, end: Char): String = StringUtils.appendAndClose(sb, value, end)
}
