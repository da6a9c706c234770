// Stand-in for the Amplitude SDK's configuration under its minified name (not served here).
package t7;

import android.content.Context;

public final class c_2 extends com.amplitude.android.Configuration {
    public c_2(Context context, String apiKey) {
        super(context, apiKey);
    }
}
