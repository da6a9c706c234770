// Stand-in for the minified build's log-tree holder (not served here): a is the n7.c_2 logger stand-in, which writes nothing.
package gp;

public final class a_2 {
    public static final n7.c_2 a = new n7.c_2();

    private a_2() {
    }
}
