// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): a semantics modifier holding one value.
package app.semantics;

public class SemanticsValue {
    public Object value;
}
