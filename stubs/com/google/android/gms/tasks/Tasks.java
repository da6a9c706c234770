// Stand-in for Play Services' tasks (not served here); the app reaches it by reflection, and merged
// Crashlytics code hands finished tasks on.
package com.google.android.gms.tasks;

public final class Tasks {
    public static TaskImpl forResult(Object result) {
        return new TaskImpl(result);
    }

    public static TaskImpl whenAll(java.util.Collection tasks) {
        return new TaskImpl(null);
    }
}
