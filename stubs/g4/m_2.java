// Stand-in for a flow collector wrapper under its minified name (g4.m_2): hands each value to the collector it wraps.
package g4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class m_2 implements FlowCollector<Object> {
    public final Object collector;
    public final int kind;

    public m_2(Object collector, int kind) {
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object emit(Object value, Continuation<? super Unit> completion) {
        return ((FlowCollector<Object>) collector).emit(value, completion);
    }
}
