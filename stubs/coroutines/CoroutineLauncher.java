// Facade: kotlinx.coroutines' builders under the names the code calls (launch, withContext, runBlocking); hands every call on to them.
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CoroutineLauncher extends in.a0_2 {
    private CoroutineLauncher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return t(scope, context, block, mask);
    }

    /** BuildersKt.launch$default under its own name: the mask says which arguments take their defaults. */
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return t(scope, context, block, mask);
    }

    /**
     * This launch waits for the block through withContext and returns its result, unlike
     * kotlinx.coroutines' launch, which returns a Job at once.
     */
    public static Object launch(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Object runOn(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Object runBlocking(CoroutineContext context, Function2 block) {
        // Kotlin callers see no checked exception: an interrupt reaches the caller as it is.
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            throw CoroutineLauncher.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
