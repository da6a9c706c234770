// Facade of Compose's ComposableLambdaKt under its minified name: wraps a composable block in the real ComposableLambda.
package y0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class b_2 {
    private b_2() {
    }

    /** composableLambda(composer, key, tracked = true, block) */
    public static ComposableLambdaImpl b(int key, Composer composer, Object block) {
        return (ComposableLambdaImpl) ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    /** composableLambda(composer, key, tracked = false, block) */
    public static ComposableLambdaImpl c(int key, Composer composer, Object block) {
        return (ComposableLambdaImpl) ComposableLambdaKt.composableLambda(composer, key, false, block);
    }
}
