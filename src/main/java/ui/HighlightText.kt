/*
 * Delegates span building to highlight and adds link handling only when a click action exists.
 */
package ui

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.annotation.ColorRes
import app.helpers.highlight

/** Shows [text] in [textView] with its `*` marked parts highlighted (clickable when [onClick] is given). */
fun highlightText(textView: TextView, text: CharSequence, @ColorRes color: Int, onClick: (() -> Any?)?) {
    textView.text = highlight(textView.context, text, color, onClick)
    // Clickable spans ignore taps without LinkMovementMethod, and a null onClick leaves the
    // current movement method in place.
    if (onClick != null) textView.movementMethod = LinkMovementMethod.getInstance()
}
