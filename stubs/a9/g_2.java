// Stand-in for a minified suspend block (kind-switched): runs the request; here it returns it unchanged.
package a9;

public final class g_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<Object>, Object> {
    public final Object a;
    public final Object b;
    public final int c;

    public g_2(Object request, Object owner, kotlin.coroutines.Continuation<Object> completion, int kind) {
        super(2, completion);
        this.a = request;
        this.b = owner;
        this.c = kind;
    }

    @Override
    public Object invoke(Object scope, kotlin.coroutines.Continuation<Object> completion) {
        return ((g_2) (Object) create(scope, completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) new g_2(a, b, (kotlin.coroutines.Continuation<Object>) completion, c);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return a;
    }
}
