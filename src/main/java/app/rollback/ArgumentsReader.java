/*
 * Reads a RollbackConfirmDialog's argument Bundle on demand, as a Function0 whose invoke returns
 * either the stored CleaningMode or the stored subscriptions list.
 */
package app.rollback;

import app.fragment.args.CleaningMode;

import android.os.Build;
import android.os.Bundle;

import app.cleaning.ui.BundleArgs;

import java.io.Serializable;
import java.util.List;

import kotlin.collections.EmptyList;

import ym.j;
import ym.k_2;

public final class ArgumentsReader extends k_2 implements kotlin.jvm.functions.Function0 {

    // 0 reads the action type, anything else the subscriptions list
    public final int kind;
    public final RollbackConfirmDialog dialog;

    public ArgumentsReader(RollbackConfirmDialog rollbackConfirmDialog, int kind) {
        super(0);
        this.kind = kind;
        this.dialog = rollbackConfirmDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Bundle arguments = this.dialog.getArguments();
                // A missing Bundle or key gives null, and CleaningMode.valueOf rejects a null or
                // unknown name with an exception, so the dialog needs this argument.
                String string = arguments != null ? arguments.getString("KEY_SUBSCRIPTION_ACTION_TYPE") : null;
                j.b(string);
                return CleaningMode.valueOf(string);
            default:
                Bundle arguments2 = this.dialog.getArguments();
                // API 33 and up reads through BundleArgs.getSubscriptionsList, older versions
                // through getSerializable; no Bundle gives null.
                Serializable serializable = (arguments2 == null || Build.VERSION.SDK_INT < 33) ? arguments2 != null ? arguments2.getSerializable("KEY_SUBSCRIPTIONS") : null : BundleArgs.getSubscriptionsList(arguments2);
                List list = serializable instanceof List ? (List) serializable : null;
                // A missing value, or one that is not a List, becomes the empty list, so callers
                // never get null.
                return list == null ? EmptyList.INSTANCE : list;
        }
    }
}
