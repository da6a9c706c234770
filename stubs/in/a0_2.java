// Facade: the minified name of kotlinx.coroutines' builders (BuildersKt, JobKt, CoroutineScopeKt, DelayKt); hands every call on to them.
package in;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public class a0_2 {
    protected a0_2() {
    }

    /** launch$default; bit 0 of the mask: the context takes its default. */
    public static Job t(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // A null context also takes EmptyCoroutineContext here even when bit 0 is clear, unlike
        // kotlinx's launch, which throws on a null context; start is always
        // CoroutineStart.DEFAULT.
        return BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    public static Object C(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** coroutineScope. */
    public static Object g(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** delay. */
    public static Object h(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    public static CompletableJob b() {
        return JobKt.Job((Job) null);
    }

    public static void e(CoroutineContext context, CancellationException cause) {
        JobKt.cancel(context, cause);
    }

    public static void e(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }
}
