// Stand-in for a library cache journal (minified name; not served here): its state flags and counters; r/v (trim, rebuild) keep nothing.
package s6;

public class d_2 {
    public boolean D;
    public boolean E;
    public boolean F;
    public boolean G;
    public boolean H;
    public int B;
    public okio.BufferedSink C;

    public void r() {
    }

    public void v() {
    }
}
