// Stand-in for the dots indicator's runnable (the code's merged minified form): every kind rebuilds the dots.
package ei;

public final class a_2 implements Runnable {
    public final d_2 indicator;
    public final int kind;

    public a_2(d_2 indicator, int kind) {
        this.indicator = indicator;
        this.kind = kind;
    }

    @Override
    public void run() {
        indicator.refreshDots();
    }
}
