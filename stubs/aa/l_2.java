// Stand-in for a minified library object built from the providers' values.
package aa;

public class l_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    public l_2(kh.g_2 store, jh.a_2 buffer, a_2 defaults, n_2 value, im.a_2 provider) {
        this.a = store;
        this.b = buffer;
        this.c = defaults;
        this.d = value;
        this.e = provider;
    }
}
