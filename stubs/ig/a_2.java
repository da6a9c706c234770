// Stand-in for the MoEngage push SDK's local repository under a minified name: preferences (a) and the
// database accessor (b).
package ig;

import android.content.Context;

public final class a_2 {
    public final Preferences a = new Preferences();
    public final zg.c_2 b;

    public a_2(Context context) {
        this.b = new zg.c_2(new yb.b_2(new zg.f_2(context)));
    }

    /** The SDK's key-value store: nothing stored, r gives the default. */
    public static final class Preferences {
        public int r(String key, int defaultValue) {
            return defaultValue;
        }
    }
}
