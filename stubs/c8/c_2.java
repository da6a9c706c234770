// Stand-in for the Amplitude SDK's event pipeline under its minified name (not served): flags h (running),
// i (flush scheduled), k (stopped), flush interval f and its message channel b.
package c8;

public class c_2 {
    public boolean h;
    public boolean i;
    public boolean k;
    public long f;
    public final kn.d_2 b = new kn.d_2(Integer.MAX_VALUE);
}
