// Stand-in for the Amplitude SDK's identify-intercept file storage under its minified name (not served): holds its settings.
package w7;

import android.content.Context;

public final class c_2 {
    public final Context context;
    public final String instanceName;
    public final Object logger;
    public final String prefix;

    public c_2(Context context, String instanceName, Object logger, String prefix) {
        this.context = context;
        this.instanceName = instanceName;
        this.logger = logger;
        this.prefix = prefix;
    }
}
