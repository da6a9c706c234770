// Facade of Compose's ComposableLambdaKt under its minified name: wraps a composable block in the real ComposableLambdaImpl.
package y0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** The results are typed by the caller: a ComposableLambdaImpl or the function type a Compose API takes. */
@SuppressWarnings("unchecked")
public final class b_2 {
    private b_2() {
    }

    /** composableLambda(composer, key, tracked = true, block) */
    public static <T> T b(int key, Composer composer, Object block) {
        return (T) ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    /** composableLambda(composer, key, tracked = false, block) */
    public static <T> T c(int key, Composer composer, Object block) {
        return (T) ComposableLambdaKt.composableLambda(composer, key, false, block);
    }

    /** composableLambdaInstance(key, tracked, block): the constructor of ComposableLambdaImpl. */
    public static <T> T d(int key, Object block, boolean tracked) {
        return (T) new ComposableLambdaImpl(key, tracked, block);
    }
}
