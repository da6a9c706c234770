// Stand-in for MoEngage's sync request (minified name; not served here): job id, interval in seconds, type, extras.
package ng;

public final class c_2 {
    public final int a;
    public final long b;
    public final String c;
    public final android.os.PersistableBundle d;

    public c_2(int jobId, long intervalSeconds, String syncType, android.os.PersistableBundle extras) {
        this.a = jobId;
        this.b = intervalSeconds;
        this.c = syncType;
        this.d = extras;
    }
}
