// Facade of RecyclerView.AdapterDataObserver under its minified name: the real callbacks hand on to a()..f().
package androidx.recyclerview.widget;

public abstract class u0_2 extends RecyclerView.AdapterDataObserver {
    /** onChanged */
    public void a() {
    }

    /** onItemRangeChanged(start, count) */
    public void b() {
    }

    /** onItemRangeChanged(start, count, payload) */
    public void c(int positionStart, int itemCount) {
        b();
    }

    /** onItemRangeInserted */
    public void d(int positionStart, int itemCount) {
    }

    /** onItemRangeMoved */
    public void e(int fromPosition, int toPosition) {
    }

    /** onItemRangeRemoved */
    public void f(int positionStart, int itemCount) {
    }

    @Override
    public final void onChanged() {
        a();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        // b receives neither positionStart nor itemCount, so the changed range is lost here.
        b();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        c(positionStart, itemCount);
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        d(positionStart, itemCount);
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        // itemCount is not handed on to e.
        e(fromPosition, toPosition);
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        f(positionStart, itemCount);
    }
}
