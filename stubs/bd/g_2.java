// Stand-in for FirebaseApp under its minified name (not served here): its context a and persistence key d.
package bd;

public class g_2 {
    public final android.content.Context a;
    public final String b;

    public g_2(android.content.Context context, String name) {
        this.a = context;
        this.b = name;
    }

    /** Checks the app was not deleted; nothing deletes it here. */
    public void a() {
    }

    public String d() {
        return b;
    }
}
