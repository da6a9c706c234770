/*
 * Reads one string argument of EmailChangedDialogFragment per instance, chosen by the variant: 0
 * gives CHANGED_EMAIL, 1 gives INITIAL_EMAIL, and any other value gives PROVIDER. The fragment
 * builds three such loaders to back its changedEmail, initialEmail and provider lazy values.
 */
package app.auth.dialog2;

import android.os.Bundle;

import ym.j;
import ym.k_2;

public final class BundleStringLoader extends k_2 implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final EmailChangedDialogFragment fragment;

    public BundleStringLoader(EmailChangedDialogFragment emailChangedDialogFragment, int i) {
        super(0);
        this.variant = i;
        this.fragment = emailChangedDialogFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                EmailChangedDialogFragment emailChangedDialogFragment = this.fragment;
                Bundle arguments = emailChangedDialogFragment.getArguments();
                // A missing arguments bundle yields null here instead of a lookup, so these values
                // depend on the arguments being set when the dialog is created.
                String string2 = arguments != null ? arguments.getString("CHANGED_EMAIL") : null;
                j.b(string2);
                return string2;
            case 1:
                EmailChangedDialogFragment emailChangedDialogFragment2 = this.fragment;
                Bundle arguments2 = emailChangedDialogFragment2.getArguments();
                String string3 = arguments2 != null ? arguments2.getString("INITIAL_EMAIL") : null;
                j.b(string3);
                return string3;
            default:
                EmailChangedDialogFragment emailChangedDialogFragment3 = this.fragment;
                Bundle arguments3 = emailChangedDialogFragment3.getArguments();
                String string4 = arguments3 != null ? arguments3.getString("PROVIDER") : null;
                j.b(string4);
                return string4;
        }
    }
}
