// Stand-in: a minified runnable merged from several library tasks (a MoEngage track-event job, a tooltip show); runs nothing here.
package androidx.fragment.app;

public final class k_2 implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public k_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
