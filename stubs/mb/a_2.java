// Stand-in for the Firebase SDK's app initialisation under its minified name (not served here): nothing to set up.
package mb;

import android.content.Context;

public final class a_2 {
    public static a_2 a(Context context) {
        return new a_2();
    }
}
