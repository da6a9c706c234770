// Stand-in for a Compose material internal under its minified name (n0.n0_2): the target value a.
package n0;

public final class n0_2 {
    public static final n0_2 a = new n0_2();

    private n0_2() {
    }
}
