// Stand-in for emoji2's TypefaceEmojiSpan (library internal): the span of one emoji.
package app.emoji;

public class EmojiSpanImpl {
    public final EmojiMetadata metadata;

    public EmojiSpanImpl(EmojiMetadata metadata) {
        this.metadata = metadata;
    }
}
