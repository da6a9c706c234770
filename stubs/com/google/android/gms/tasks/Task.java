// Stand-in for Play Services' tasks (not served here); the app reaches it by reflection, and merged Crashlytics code
// chains continuations on it (they run at once).
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public abstract class Task<T> {
    public Task continueWith(Executor executor, Continuation continuation) {
        try {
            return new TaskImpl(continuation.then(this));
        } catch (Exception e) {
            return new TaskImpl(null);
        }
    }

    public Task continueWithTask(Executor executor, Continuation continuation) {
        try {
            return (Task) continuation.then(this);
        } catch (Exception e) {
            return new TaskImpl(null);
        }
    }
}
