// Facade: the minified code builds androidx's package-private BackStackRecord by hand; this hands each call on to a real FragmentTransaction.
package fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class BackStackRecord {
    public final FragmentTransaction transaction;

    public BackStackRecord(FragmentManager fragmentManager) {
        transaction = fragmentManager.beginTransaction();
    }

    /** Op 1 is an add, 2 a replace. */
    public void doAddOp(int containerViewId, Fragment fragment, String tag, int op) {
        if (op == 2) {
            transaction.replace(containerViewId, fragment, tag);
        } else {
            // Any op but 2 becomes an add, while androidx records the op as given.
            transaction.add(containerViewId, fragment, tag);
        }
    }

    public void c(int containerViewId, Fragment fragment, String tag, int op) {
        doAddOp(containerViewId, fragment, tag, op);
    }

    public int commitInternal(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }

    public int e(boolean allowStateLoss) {
        return commitInternal(allowStateLoss);
    }
}
