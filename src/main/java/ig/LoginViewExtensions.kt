/*
 * Adds extension functions to the login form's views and strings. Each one works on its own
 * receiver and holds no state, so they can be called in any order.
 */
package ig

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.google.android.material.button.MaterialButton

/** The login form's view helpers. */

fun EditText.hasText(): Boolean = !text.isNullOrEmpty()

/**
 * Legacy mode separates block elements such as paragraphs with blank lines.
 */
fun String.html(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/** A locked field offers no long-press menu, so its text can't be copied out. */
fun EditText.setLocked(locked: Boolean) {
    isLongClickable = !locked
    // Selection is turned off whether or not the field is locked. Unlocking brings back long-press
    // but not text selection.
    setTextIsSelectable(false)
}

/** Runs [action] when the keyboard's done key is pressed in this field. */
fun EditText.setOnDoneAction(action: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            action()
            // Returning true consumes the done key; other actions return false and keep their
            // default handling.
            true
        } else {
            false
        }
    }
}

fun MaterialButton.showButton() {
    isEnabled = true
    visibility = View.VISIBLE
}

/** Shows the HTML string [resId]; a tap on one of its links hands the link's target to [onLink]. */
fun TextView.setBannerText(resId: Int, onLink: (String) -> Unit) {
    val spanned = SpannableString(context.getText(resId))
    for (span in spanned.getSpans(0, spanned.length, URLSpan::class.java)) {
        val start = spanned.getSpanStart(span)
        val end = spanned.getSpanEnd(span)
        spanned.removeSpan(span)
        spanned.setSpan(object : ClickableSpan() {
            // Each span captures its own url, so every link reports its own target.
            override fun onClick(widget: View) = onLink(span.url)
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = spanned
    movementMethod = LinkMovementMethod.getInstance()
}
