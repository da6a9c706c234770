// Stand-in for Play Services' tasks (not served here): what runs after a task.
package com.google.android.gms.tasks;

public interface Continuation {
    Object then(Task task) throws Exception;
}
