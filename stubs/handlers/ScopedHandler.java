// Stand-in for a Play Services analytics handler (not served here): keeps its owner and environment.
package handlers;

public final class ScopedHandler {
    public final Object owner;
    public final Object environment;

    public ScopedHandler(Object owner, Object environment) {
        this.owner = owner;
        this.environment = environment;
    }
}
