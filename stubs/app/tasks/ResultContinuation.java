// Stand-in for GMS Tasks' Continuation (not served here), under the code's name.
package app.tasks;

public interface ResultContinuation {
    Object processAppMessage(AsyncResult task);
}
