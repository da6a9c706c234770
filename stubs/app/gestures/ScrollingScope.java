// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): a scroll scope.
package app.gestures;

public interface ScrollingScope {
}
