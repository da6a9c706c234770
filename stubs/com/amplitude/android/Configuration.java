// Stand-in for the Amplitude SDK's configuration (analytics; not served here): the context and API key.
package com.amplitude.android;

import android.content.Context;

public class Configuration {
    public final Context context;
    public final String apiKey;

    public Configuration(Context context, String apiKey) {
        this.context = context;
        this.apiKey = apiKey;
    }
}
