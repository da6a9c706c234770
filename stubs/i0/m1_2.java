// Stand-in for Compose foundation's TextLayoutResultProxy (the code's minified form): result a, d maps a position.
package i0;

public class m1_2 {
    public final k2.d0_2 a;

    public m1_2(k2.d0_2 result) {
        this.a = result;
    }

    /** Decoration to inner-text coordinates; here the same position. */
    public long d(long position) {
        return position;
    }
}
