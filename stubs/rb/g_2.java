// Stand-in for GMS Tasks' Task under its minified name: isSuccessful i, getResult g, getException f.
package rb;

public abstract class g_2 {
    public abstract boolean i();

    public abstract Object g();

    public abstract Exception f();
}
