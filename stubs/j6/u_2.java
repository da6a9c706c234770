// Stand-in for a minified holder of the build (an Amplitude storage wrapper a; a repository holder b, c).
package j6;

public final class u_2 {
    public Object a;
    public Object b;
    public Object c;

    public u_2(Object a) {
        this.a = a;
    }

    public u_2(Object b, Object c) {
        this.b = b;
        this.c = c;
    }
}
