/*
 * Groups a SyncHolder, an InteractionsDatabase and AppPreferences in final fields;
 * RegistrationIdSaver writes the registration id through the config field.
 */
package push.config;

import app.core2.AppPreferences;
import app.core2.SyncHolder;
import database.InteractionsDatabase;

public final class PushConfig {
    public final SyncHolder config;
    public final InteractionsDatabase storage;
    public final AppPreferences sdkInstance;

    public PushConfig(SyncHolder syncHolder, InteractionsDatabase interactionsDatabase, AppPreferences appPreferences) {
        this.config = syncHolder;
        this.storage = interactionsDatabase;
        this.sdkInstance = appPreferences;
    }
}
