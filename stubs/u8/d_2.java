// Stand-in for a minified coroutine frame of the merged holders: label y and result d over Kotlin's ContinuationImpl;
// on resume it calls its owner's execute again.
package u8;

public final class d_2 extends qm.c_2 {
    /** The suspend function this frame belongs to. */
    public interface Resumable {
        Object execute(p8.c_2 request, qm.c_2 continuation);
    }

    public final Resumable a;
    public Object d;
    public int y;

    public d_2(Resumable owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.a = owner;
    }

    @Override
    public Object m(Object result) {
        this.d = result;
        this.y |= Integer.MIN_VALUE;
        return a.execute(null, this);
    }
}
