// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): semantics property setters.
package app.semantics;

public final class SemanticsHelpers {
    public static final String VALUE = "Value";

    public static void applyValue(SemanticsReceiver receiver, Object value) {
        receiver.set(VALUE, value);
    }
}
