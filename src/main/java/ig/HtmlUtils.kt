/*
 * Reads a string resource and parses it with String.html, in legacy mode.
 */
package ig

import android.content.Context
import android.text.Spanned

/** HTML strings of the login screens' resources, as styled text. */
object HtmlUtils {

    @JvmStatic
    fun fromHtml(context: Context, resId: Int): Spanned = context.getString(resId).html()
}
