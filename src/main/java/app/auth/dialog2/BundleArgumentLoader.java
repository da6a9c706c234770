/*
 * Supplies the lazy address and key-not-found values of BadProviderDialogFragment from its
 * arguments, with the integer variant choosing which one is read.
 */
package app.auth.dialog2;

import android.os.Bundle;

import ym.j;
import ym.k_2;

public final class BundleArgumentLoader extends k_2 implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final BadProviderDialogFragment fragment;

    public BundleArgumentLoader(BadProviderDialogFragment badProviderDialogFragment, int i) {
        super(0);
        this.variant = i;
        this.fragment = badProviderDialogFragment;
    }

    @Override
    public final Object invoke() {
        // Any nonzero variant yields the KEY_NOT_FOUND flag, which is false when the fragment has
        // no arguments or the key is absent. Variant 0 yields the EMAIL string.
        if (this.variant != 0) {
            BadProviderDialogFragment badProviderDialogFragment = this.fragment;
            Bundle arguments = badProviderDialogFragment.getArguments();
            return Boolean.valueOf(arguments != null ? arguments.getBoolean("KEY_NOT_FOUND") : false);
        }
        BadProviderDialogFragment badProviderDialogFragment2 = this.fragment;
        Bundle arguments2 = badProviderDialogFragment2.getArguments();
        String string2 = arguments2 != null ? arguments2.getString("EMAIL") : null;
        j.b(string2);
        return string2;
    }
}
