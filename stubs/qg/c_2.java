// Stand-in for the MoEngage SDK's data-sync config (minified name; not served here): periodic sync intervals.
package qg;

public final class c_2 {
    public long a;
    public long l;
}
