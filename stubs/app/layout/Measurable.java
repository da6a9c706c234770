// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): a node that can be measured.
package app.layout;

public interface Measurable {
}
