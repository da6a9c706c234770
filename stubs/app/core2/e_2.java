// Stand-in for a MoEngage push SDK helper of one instance (not served here).
package app.core2;

import android.content.Context;

public final class e_2 {
    public final Context context;
    public final Object sdkInstance;

    public e_2(Context context, Object sdkInstance) {
        this.context = context;
        this.sdkInstance = sdkInstance;
    }
}
