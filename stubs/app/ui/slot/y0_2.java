// Stand-in for a Compose holder of a disposable value (the code's minified form): b is the value.
package app.ui.slot;

public final class y0_2 {
    public Object b;
}
