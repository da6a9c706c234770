// Stand-in for Compose foundation's text Handle (the code's minified form).
package i0;

public enum h0_2 {
    Cursor, SelectionStart, SelectionEnd
}
