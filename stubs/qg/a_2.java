// Stand-in for the MoEngage SDK's remote config (minified name; not served here): the defaults; c holds the data-sync intervals.
package qg;

public final class a_2 {
    public final c_2 c = new c_2();
}
