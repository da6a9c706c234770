// Stand-in for Compose's EditingBuffer (library internal): text, selection and composition.
package app.edit;

public class TextEditBuffer {
    public final StringBuilder text;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public TextEditBuffer(String text) {
        this.text = new StringBuilder(text);
    }

    public app.text.TextSelectionRange composition() {
        if (compositionStart < 0) {
            return null;
        }
        return new app.text.TextSelectionRange(app.textrange.TextRanges.pack(compositionStart, compositionEnd));
    }
}
