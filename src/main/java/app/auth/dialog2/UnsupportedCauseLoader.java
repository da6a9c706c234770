/*
 * Reads the optional unsupported-provider cause from BadProviderDialogFragment's arguments,
 * returning null when the fragment has no arguments or the arguments hold no cause.
 */
package app.auth.dialog2;

import app.cleaning.ui.ArgumentsUtils;

import android.os.Build;
import android.os.Bundle;

import com.albenor.auth.EmailProviderNotSupportedException;

import ym.k_2;

public final class UnsupportedCauseLoader extends k_2 implements kotlin.jvm.functions.Function0 {
    public final BadProviderDialogFragment fragment;

    public UnsupportedCauseLoader(BadProviderDialogFragment badProviderDialogFragment) {
        super(0);
        this.fragment = badProviderDialogFragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            // API 33 and above go through ArgumentsUtils. Older versions use the untyped
            // getSerializable and keep the value only if it is an UnsupportedCause, so a value of
            // any other type also yields null.
            if (Build.VERSION.SDK_INT >= 33) {
                return (EmailProviderNotSupportedException.UnsupportedCause) ArgumentsUtils.getUnsupportedCauseAlt(arguments);
            }
            Object serializable = arguments.getSerializable("UNSUPORTED_CAUSE");
            return (EmailProviderNotSupportedException.UnsupportedCause) (serializable instanceof EmailProviderNotSupportedException.UnsupportedCause ? serializable : null);
        }
        return null;
    }
}
