// Stand-in for MoEngage's shared-preferences store (minified name; not served here): preferences b, putLong w.
package j6;

public class l_2 {
    public final Object b;

    public l_2(android.content.SharedPreferences preferences) {
        this.b = preferences;
    }

    public void w(String key, long value) {
        if (b != null) {
            ((android.content.SharedPreferences) b).edit().putLong(key, value).apply();
        }
    }
}
