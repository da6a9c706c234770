// Stand-in for the emoji library's EmojiExtractEditText (androidx.emoji is not served): a plain ExtractEditText.
package androidx.emoji.widget;

/**
 * Unlike the emoji library's class, this adds no emoji processing to the text.
 */
public class EmojiExtractEditText extends android.inputmethodservice.ExtractEditText {
    public EmojiExtractEditText(android.content.Context context) {
        super(context);
    }
}
