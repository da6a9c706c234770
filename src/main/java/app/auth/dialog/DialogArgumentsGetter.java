/*
 * Zero-argument function that reads one value from UnsupportedProviderDialog's arguments: kind 0
 * returns the EMAIL string, and any other kind returns the KEY_NOT_FOUND flag.
 */
package app.auth.dialog;

import android.os.BaseBundle;

public final class DialogArgumentsGetter extends ym.k_2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final UnsupportedProviderDialog dialog;

    public DialogArgumentsGetter(UnsupportedProviderDialog unsupportedProviderDialog, int i) {
        super(0);
        this.kind = i;
        this.dialog = unsupportedProviderDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BaseBundle args = this.dialog.getArguments();
                String value;
                if (args != null) {
                    value = args.getString("EMAIL");
                } else {
                    value = null;
                }
                // value is null both when there are no arguments and when EMAIL is absent.
                ym.j.b(value);
                return value;
            default:
                BaseBundle args2 = this.dialog.getArguments();
                if (args2 != null) {
                    // getBoolean gives false when the key is absent, and a missing bundle below
                    // also gives false.
                    return Boolean.valueOf(args2.getBoolean("KEY_NOT_FOUND"));
                }
                return false;
        }
    }
}
