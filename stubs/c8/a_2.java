// Stand-in for the Amplitude SDK's shutdown hook (minified name; not served here): flushes the client on exit.
package c8;

public final class a_2 extends Thread {
    public final int kind;
    public final Object client;

    public a_2(int kind, Object client) {
        this.kind = kind;
        this.client = client;
    }

    @Override
    public void run() {
        if (client instanceof com.amplitude.android.Amplitude) {
            ((com.amplitude.android.Amplitude) client).flush();
        }
    }
}
