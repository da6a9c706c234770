// Stand-in for WorkManager's StopWorkRunnable under its minified name: stops nothing here.
package k6;

public class m_2 implements Runnable {
    public final b6.f_2 a;
    public final b6.k_2 b;
    public final boolean c;
    public final int d;

    public m_2(b6.f_2 processor, b6.k_2 token, boolean stopInForeground, int reason) {
        this.a = processor;
        this.b = token;
        this.c = stopInForeground;
        this.d = reason;
    }

    @Override
    public void run() {
    }
}
