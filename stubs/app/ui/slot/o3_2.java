// Stand-in for WrappedComposition's two package-private effect lambdas: kind 0 runs the owner's accessibility bounds loop, kind 1 its content-capture loop (called by reflection: javac can't read AndroidComposeView).
package app.ui.slot;

import java.lang.reflect.InvocationTargetException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class o3_2 implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    private final q3_2 holder;
    private final int kind;

    public o3_2(q3_2 holder, Continuation<?> completion, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        String loop = kind == 0 ? "boundsUpdatesAccessibilityEventLoop" : "boundsUpdatesContentCaptureEventLoop";
        try {
            return holder.a.getClass().getMethod(loop, Continuation.class).invoke(holder.a, continuation);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
