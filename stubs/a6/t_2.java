// Stand-in for WorkManager's Logger under its minified name: d() gives the logger, a(tag, message) writes a debug line.
package a6;

public final class t_2 {
    private static final t_2 INSTANCE = new t_2();

    public static t_2 d() {
        return INSTANCE;
    }

    public void a(Object tag, String message) {
        android.util.Log.d(String.valueOf(tag), message);
    }
}
