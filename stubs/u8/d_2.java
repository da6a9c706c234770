// Stand-in for a minified coroutine frame of the merged holders: label y and result d over Kotlin's ContinuationImpl.
package u8;

public final class d_2 extends qm.c_2 {
    public final Object a;
    public Object d;
    public int y;

    public d_2(Object owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.a = owner;
    }

    @Override
    public Object m(Object result) {
        this.d = result;
        this.y |= Integer.MIN_VALUE;
        return ((app.core2.DatabaseUtilityHelper) a).execute(null, this);
    }
}
