// Stand-in for a minified library holder (kind-switched): here androidx.core's InputContentInfoCompat base impl and an analytics event receiver.
package vi;

public class c_2 implements nd.b_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int d;

    public c_2(Object first, Object second, Object third, int kind) {
        this.a = first;
        this.b = second;
        this.c = third;
        this.d = kind;
    }

    /** As a provider: builds nothing here. */
    public Object get() {
        return null;
    }

    /** As an analytics event receiver: takes no events here. */
    @Override
    public void t(String name, android.os.Bundle params) {
    }
}
