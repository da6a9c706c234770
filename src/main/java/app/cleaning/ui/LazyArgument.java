/*
 * Supplies the two lazily read arguments of SubscriptionConfirmDialog: index 0 yields the
 * SUBSCRIPTIONS list and any other index yields the SubscriptionActionType named by VIEW_TYPE.
 * Each invoke reads the fragment's arguments at that moment.
 */
package app.cleaning.ui;

import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;

import java.io.Serializable;
import java.util.List;

public final class LazyArgument extends ym.k_2 implements kotlin.jvm.functions.Function0 {
    /**
     * 0 selects the subscription list; every other value selects the action type.
     */
    public final int index;
    public final SubscriptionConfirmDialog fragment;

    public LazyArgument(SubscriptionConfirmDialog fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Missing arguments, a missing key, or a value that is not a List all give EmptyList, so
        // callers never receive null.
        switch (index) {
            case 0:
                {
                    Bundle arguments = fragment.getArguments();
                    List list = null;
                    Serializable serializable;
                    if (arguments != null) {
                        // From API 33 the value is fetched through
                        // ArgumentsUtils.getSubscriptions; older versions use the untyped
                        // getSerializable.
                        if (Build.VERSION.SDK_INT >= 33) {
                            serializable = ArgumentsUtils.getSubscriptions(arguments);
                        } else {
                            serializable = arguments.getSerializable("SUBSCRIPTIONS");
                            if (serializable == null) {
                                serializable = null;
                            }
                        }
                    } else {
                        serializable = null;
                    }
                    if (serializable instanceof List) {
                        list = (List) serializable;
                    }
                    return list == null ? kotlin.collections.EmptyList.INSTANCE : list;
                }
            default:
                {
                    BaseBundle arguments = fragment.getArguments();
                    String string;
                    if (arguments != null) {
                        string = arguments.getString("VIEW_TYPE");
                    } else {
                        string = null;
                    }
                    ym.j.b(string);
                    // valueOf throws on a null or unknown name, so VIEW_TYPE must hold an
                    // SubscriptionActionType constant name.
                    return SubscriptionActionType.valueOf(string);
                }
        }
    }
}
