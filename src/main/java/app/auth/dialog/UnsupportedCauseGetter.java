/*
 * Zero-argument function that reads the unsupported-provider cause from
 * UnsupportedProviderDialog's arguments under UNSUPPORTED_CAUSE. It returns null when the dialog
 * has no arguments.
 */
package app.auth.dialog;

import android.os.Build;
import android.os.Bundle;

import com.albenor.auth.EmailProviderNotSupportedException;

import java.io.Serializable;

import app.cleaning.ui.BundleArgs;

public final class UnsupportedCauseGetter extends ym.k_2 implements kotlin.jvm.functions.Function0 {
    public final UnsupportedProviderDialog dialog;

    public UnsupportedCauseGetter(UnsupportedProviderDialog unsupportedProviderDialog) {
        super(0);
        this.dialog = unsupportedProviderDialog;
    }

    @Override
    public final Object invoke() {
        Bundle args = this.dialog.getArguments();
        Serializable value = null;
        if (args != null) {
            // The split is at API 33, the level where Bundle gained a class-checked
            // getSerializable overload and the untyped one was deprecated.
            if (Build.VERSION.SDK_INT >= 33) {
                value = BundleArgs.getUnsupportedCause(args);
            } else {
                Serializable serializable = args.getSerializable("UNSUPPORTED_CAUSE");
                // A missing key, or a value of any other type, becomes null rather than a
                // ClassCastException.
                value = serializable instanceof EmailProviderNotSupportedException.UnsupportedCause ? serializable : null;
            }
            return (EmailProviderNotSupportedException.UnsupportedCause) value;
        }
        return null;
    }
}
