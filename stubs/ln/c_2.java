// Stand-in for kotlinx.coroutines' callbackFlow builder (ChannelFlowBuilder, minified): block a, context, capacity, overflow.
package ln;

/**
 * Collecting it never runs a, unlike callbackFlow.
 */
public final class c_2 extends h_2 {
    public final Object a;
    public final kotlin.coroutines.CoroutineContext context;
    public final int capacity;
    public final int overflow;

    public c_2(Object block, kotlin.coroutines.CoroutineContext context, int capacity, int overflow) {
        this.a = block;
        this.context = context;
        this.capacity = capacity;
        this.overflow = overflow;
    }
}
