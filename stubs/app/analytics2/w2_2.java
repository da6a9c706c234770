// Stand-in for a minified library runnable (kind-switched): here the cascading menu's delayed item selection.
package app.analytics2;

public final class w2_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int e;

    public w2_2(Object owner, Object first, Object second, Object third, int kind) {
        this.a = owner;
        this.b = first;
        this.c = second;
        this.d = third;
        this.e = kind;
    }

    /**
     * The body is empty, so no delayed item is selected, unlike appcompat's cascading menu.
     */
    @Override
    public void run() {
    }
}
