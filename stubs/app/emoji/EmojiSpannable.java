// Stand-in for emoji2's UnprecomputeTextOnModificationSpannable (library internal): sets spans on the wrapped text.
package app.emoji;

public class EmojiSpannable {
    public final android.text.Spannable text;

    public EmojiSpannable(android.text.Spannable text) {
        this.text = text;
    }

    /**
     * Sets the span straight on the wrapped text; emoji2's class first copies precomputed text
     * into a plain spannable.
     */
    public void setSpan(Object span, int start, int end, int flags) {
        text.setSpan(span, start, end, flags);
    }
}
