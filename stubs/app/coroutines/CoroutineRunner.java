// Stand-in for a Compose-foundation internal that runs scroll deltas in a coroutine.
package app.coroutines;

public interface CoroutineRunner {
    void dispatch(long delta, int source, int priority);
}
