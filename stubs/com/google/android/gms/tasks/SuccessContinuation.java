// Stand-in for Play Services' tasks (not served here): the continuation a task result is handed to.
package com.google.android.gms.tasks;

public interface SuccessContinuation {
    Task then(Object result) throws Exception;
}
