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

    /** The instance's components: b is its repository, whose s() gives the SDK state (a: enabled). */
    public static Components h(Context context, fg.m_2 instance) {
        return new Components();
    }

    public static final class Components {
        public final Repository b = new Repository();
    }

    public static final class Repository {
        public SdkStatus s() {
            return new SdkStatus();
        }
    }

    public static final class SdkStatus {
        public boolean a = true;
    }
}
