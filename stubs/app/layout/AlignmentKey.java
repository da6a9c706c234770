// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): an alignment line.
package app.layout;

public class AlignmentKey {
}
