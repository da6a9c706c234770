// Stand-in for GMS Tasks' Tasks (not served here): forValue.
package app.tasks;

public final class AsyncResults {
    private AsyncResults() {
    }

    public static AsyncResultImpl forValue(Object value) {
        return new AsyncResultImpl(value);
    }
}
