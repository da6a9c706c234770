// Stand-in for the MoEngage SDK's per-instance lifecycle hooks (minified name; not served here): records the
// application they are joined to.
package mf;

import android.content.Context;

public final class e_2 {
    public Context context;

    public static e_2 e(fg.m_2 instance) {
        return new e_2();
    }

    public void b(Context context) {
        this.context = context;
    }
}
