// Stand-in for WorkManager's minified network tracker tag holder.
package h6;

public final class i {
    public static final String a = "NetworkStateTracker";

    private i() {
    }
}
