// Facade: fragment's BackStackRecord under its minified name (c = add with a tag, e = commit); hands on to a real FragmentTransaction.
package androidx.fragment.app;

public final class a_2 {
    private final FragmentTransaction transaction;

    public a_2(FragmentManager manager) {
        transaction = manager.beginTransaction();
    }

    /** doAddOp: every caller adds (op 1) a dialog or sheet under its tag, without a container. */
    public void c(int containerViewId, Fragment fragment, String tag, int op) {
        // op is ignored, so this always adds, unlike BackStackRecord, which records the op it is
        // given.
        transaction.add(containerViewId, fragment, tag);
    }

    /** commitInternal: true commits allowing state loss. */
    public int e(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
