// Stand-in for Compose foundation's text field state under its minified name: b takes the last pointer position.
package i0;

public final class t0_2 {
    public final Position b = new Position();

    public static final class Position {
        public long last;

        public void c(long position) {
            last = position;
        }
    }
}
