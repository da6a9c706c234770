// Stand-in for the MoEngage SDK's remote config (minified name; not served here): the defaults, empty.
package qg;

public final class a_2 {
}
