// Stand-in for the MoEngage SDK's storage log messages (not served here).
package storage;

import kotlin.jvm.functions.Function0;

public final class StorageLogLambda {
    public static final Function0<String> CLEAR_START = () -> "clearing encrypted storage";
    public static final Function0<String> DELETE_PREFS = () -> "deleting encrypted preferences";
    public static final Function0<String> DELETE_PREFS_ERROR = () -> "could not delete encrypted preferences";
    public static final Function0<String> CLEAR_DONE = () -> "encrypted storage cleared";
    public static final Function0<String> CLEAR_ERROR = () -> "could not clear encrypted storage";

    private StorageLogLambda() {
    }
}
