// Stand-in for Amplitude's storage keys (not served here).
package keys;

public enum StorageKey {
    PREVIOUS_SESSION_ID("previous_session_id"),
    LAST_EVENT_TIME("last_event_time"),
    LAST_EVENT_ID("last_event_id"),
    OPT_OUT("opt_out"),
    Events("events"),
    APP_VERSION("app_version"),
    APP_BUILD("app_build");

    public final String rawValue;

    StorageKey(String rawValue) {
        this.rawValue = rawValue;
    }
}
