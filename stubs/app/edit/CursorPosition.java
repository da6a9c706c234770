// Stand-in for Compose's TextFieldValue (library internal name): text, selection and composition.
package app.edit;

public class CursorPosition {
    public final app.text.AnnotatedText text;
    public final long selection;
    public final app.text.TextSelectionRange composition;

    public CursorPosition(app.text.AnnotatedText text, long selection, app.text.TextSelectionRange composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}
