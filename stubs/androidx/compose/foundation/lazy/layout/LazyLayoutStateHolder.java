// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): a lazy layout state holder whose effect is disposed.
package androidx.compose.foundation.lazy.layout;

public class LazyLayoutStateHolder {
}
