package app.network;

import android.content.Context;

/**
 * What the User-Agent header is built from: the app's name (from the context) and its version;
 * LambdaDispatcher's case 18 builds the header text.
 */
public final class UserAgentProvider {
    public final Context context;
    public final String version;

    public UserAgentProvider(Context context, String version) {
        this.context = context;
        this.version = version;
    }
}
