// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): a remeasurement request.
package app.dispatch2;

public interface Remeasurer {
    void forceRemeasure();
}
