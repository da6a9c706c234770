// Stand-in for a MoEngage SDK task body (minified name; not served here): keeps what it was given, does nothing.
package ag;

public final class b_2 implements Runnable {
    public final Object[] args;

    public b_2(Object... args) {
        this.args = args;
    }

    @Override
    public void run() {
    }
}
