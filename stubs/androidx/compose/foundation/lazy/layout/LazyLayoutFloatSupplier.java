// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): a supplier of a float value.
package androidx.compose.foundation.lazy.layout;

public class LazyLayoutFloatSupplier {
    public float value;

    public Object invoke() {
        return value;
    }
}
