// Stand-in for the MoEngage SDK's app-lifecycle observer registry (minified name; not served here): records the
// application it was handed.
package bg;

import android.app.Application;
import android.content.Context;

public final class m_2 {
    public static final Object d = new Object();
    public static Context context;
    public static Application application;

    public static void d(Context applicationContext) {
        context = applicationContext;
    }

    public static void c(Application app) {
        application = app;
    }
}
