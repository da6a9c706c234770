// Stand-in for a minified Firebase Messaging RPC holder (not served here): its static counter h.
package ipc;

public final class a_2 {
    public static int h;

    private a_2() {
    }
}
