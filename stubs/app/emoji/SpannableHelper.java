// Stand-in for emoji2's EmojiProcessor.EmojiProcessCallback (library internal).
package app.emoji;

public interface SpannableHelper {
    boolean handleEmoji(CharSequence text, int start, int end, EmojiMetadata metadata);

    Object getResult();
}
