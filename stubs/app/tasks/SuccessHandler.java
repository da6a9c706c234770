// Stand-in for GMS Tasks' SuccessContinuation (not served here), under the code's name.
package app.tasks;

public interface SuccessHandler {
    AsyncResultImpl sendCachedReports(Object value);
}
