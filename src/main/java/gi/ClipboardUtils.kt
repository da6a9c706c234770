/*
 * Gets the clipboard system service from a context and casts it to ClipboardManager.
 */
package gi

import android.content.ClipboardManager
import android.content.Context

/** The system clipboard, where the login screens look for a copied app password. */
object ClipboardUtils {

    @JvmStatic
    fun getClipboardManager(context: Context): ClipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
}
