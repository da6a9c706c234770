// Stand-in for Compose ui-text's TextFieldValue (the code's minified form): packed selection b, composition c.
package q2;

public final class x_2 {
    public final long b;
    public final Object c;

    public x_2(long selection, Object composition) {
        this.b = selection;
        this.c = composition;
    }
}
