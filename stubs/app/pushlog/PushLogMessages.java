// Stand-in for the MoEngage push SDK's log messages (not served here).
package app.pushlog;

public final class PushLogMessages {
    public static final String JSON_PUT_ERROR = "PushBase_MarshallingHelper bundleToJson() : ";

    private PushLogMessages() {
    }
}
