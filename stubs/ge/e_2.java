// Stand-in for the MoEngage push SDK's MiPush config under a minified name.
package ge;

public final class e_2 {
}
