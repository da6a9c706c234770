// Stand-in for an outside SDK's per-app state read by the analytics tracker under its minified name (not served
// here): d() answers false, as the state is never set on this machine.
package ab;

import android.content.Context;

public final class a_2 {
    public static a_2 a(Context context) {
        return new a_2();
    }

    public boolean d() {
        return false;
    }
}
