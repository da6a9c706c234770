/*
 * SpannableStringBuilder subclass with only a pass-through constructor. MarkdownRenderer builds
 * its output through it.
 */
package app.markdown;

import android.text.SpannableStringBuilder;

public final class MarkdownSpannableBuilder extends SpannableStringBuilder {
    public MarkdownSpannableBuilder(CharSequence charSequence) {
        super(charSequence);
    }
}
