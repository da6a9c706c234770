// Stand-in for Compose ui-text's AnnotatedString (the code's minified form): a is the text.
package k2;

public final class f_2 {
    public final String a;

    public f_2(String text) {
        this.a = text;
    }
}
