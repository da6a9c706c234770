/*
 * Replaces every URLSpan in a string resource with a ClickableSpan that colours the link and calls
 * one listener. Every link therefore shares one action, and none of them opens its URL.
 */
package ig

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

/** Shows the HTML string [string]; its links take the color [linkColorId] and a tap on one goes to [listener]. */
fun TextView.setLinkSpan(string: Int, linkColorId: Int, listener: View.OnClickListener) {
    // getText keeps the resource's styling spans, which getString would drop.
    val spanned = SpannableString(context.getText(string))
    val color = ContextCompat.getColor(context, linkColorId)
    for (span in spanned.getSpans(0, spanned.length, URLSpan::class.java)) {
        val start = spanned.getSpanStart(span)
        val end = spanned.getSpanEnd(span)
        // The URLSpan is removed before the new span covers the same range, so a tap reaches only
        // the listener.
        spanned.removeSpan(span)
        spanned.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = listener.onClick(widget)

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = color
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = spanned
    // Without LinkMovementMethod, the TextView would not pass taps on to the ClickableSpans.
    movementMethod = LinkMovementMethod.getInstance()
}
