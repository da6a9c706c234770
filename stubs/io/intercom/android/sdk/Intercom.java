// Stand-in for the Intercom SDK (not served): records the calls, shows nothing.
package io.intercom.android.sdk;

import android.app.Application;
import io.intercom.android.sdk.identity.Registration;

public class Intercom {
    public enum Visibility { VISIBLE, GONE }

    private static Intercom client;
    public String apiKey, appId;
    public Visibility launcherVisibility;
    public Registration registration;
    public UserAttributes userAttributes;
    public int messengerShown;

    public static synchronized void initialize(Application application, String apiKey, String appId) {
        client = new Intercom();
        client.apiKey = apiKey;
        client.appId = appId;
    }

    public static synchronized Intercom client() {
        if (client == null) throw new IllegalStateException("Intercom not initialised");
        return client;
    }

    public void setLauncherVisibility(Visibility visibility) { launcherVisibility = visibility; }
    public void registerIdentifiedUser(Registration registration) { this.registration = registration; }
    public void updateUser(UserAttributes attributes) { userAttributes = attributes; }
    /**
     * displayMessenger only counts calls and handlePushMessage does nothing in this stub, while
     * the Intercom SDK opens its messenger for both.
     */
    public void displayMessenger() { messengerShown++; }
    public void handlePushMessage() { }
}
