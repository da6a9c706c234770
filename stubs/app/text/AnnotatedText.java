// Stand-in for Compose's AnnotatedString (library internal name): its text.
package app.text;

public class AnnotatedText {
    public final String text;
    public final Object spans;

    public AnnotatedText(int mask, String text, Object spans) {
        this.text = text;
        this.spans = spans;
    }
}
