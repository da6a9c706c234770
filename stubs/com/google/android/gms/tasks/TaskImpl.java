// Stand-in for Play Services' tasks (not served here): a task already finished with its result.
package com.google.android.gms.tasks;

public final class TaskImpl extends Task {
    public final Object result;

    public TaskImpl(Object result) {
        this.result = result;
    }
}
