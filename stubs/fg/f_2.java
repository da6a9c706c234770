// Stand-in for the MoEngage SDK's device preferences under a minified name.
package fg;

public final class f_2 {
}
