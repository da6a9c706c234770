// Stand-in for the emoji library's EmojiEditableFactory (not served): the shared factory and the watcher class.
package app.emoji.text;

/**
 * No newEditable override, so plain Editable.Factory text is built, unlike emoji2's factory, which
 * wraps text in its watcher-aware builder.
 */
public class EmojiEditableFactory extends android.text.Editable.Factory {
    public static final Object LOCK = new Object();
    public static volatile EmojiEditableFactory instance;
    public static Class<?> watcherClass;
}
