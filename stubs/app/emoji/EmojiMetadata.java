// Stand-in for emoji2's TypefaceEmojiRasterizer metadata (library internal): its flags.
package app.emoji;

public class EmojiMetadata {
    public int flags;
}
