/*
 * Writes error messages to the Android log under one tag, each prefixed with the source file and
 * line of its caller.
 */
package io.solvevia.android.utils;

import android.util.Log;

public class Logger {
    private static final String TAG = "SOLVEVIA";

    public static void error(final Throwable t) {
        // A Throwable with no message logs the text "null" after the position.
        Log.e(TAG, "ERROR:" + getPosition(1) + t.getMessage(), t);
    }

    public static void error(final String message) {
        Log.e(TAG, "ERROR:" + getPosition(1) + message);
    }

    public static void error(final String message, final Throwable t) {
        Log.e(TAG, "ERROR:" + getPosition(1) + message, t);
    }

    public static void debug(final String string) {
    }

    public static void debug(final String string, final Throwable t) {
    }

    public static void warn(final String string) {
    }

    /**
     * Stack index 0 is getPosition and index 1 is the error method, so position 1 reads index 2,
     * the caller of error, giving text such as " (Foo.java:42) ".
     */
    public static String getPosition(int position) {
        //+1 to skip this method position in stack
        final StackTraceElement stackTraceElement = new Exception().getStackTrace()[position + 1];
        return " (" + stackTraceElement.getFileName() + ":" + stackTraceElement.getLineNumber() + ") ";
    }
}
