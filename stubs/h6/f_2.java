// Stand-in for WorkManager's constraint-tracker tag holder under its minified name.
package h6;

public final class f_2 {
    public static final String a = "WM-ConstraintTracker";

    private f_2() {
    }
}
