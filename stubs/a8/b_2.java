// Stand-in for the Amplitude SDK's storage keys (minified name; not served here).
package a8;

public enum b_2 {
    PREVIOUS_SESSION_ID,
    LAST_EVENT_ID,
    LAST_EVENT_TIME,
}
