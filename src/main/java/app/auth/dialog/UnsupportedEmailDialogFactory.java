/*
 * Creates an UnsupportedProviderDialog with its EMAIL, UNSUPPORTED_CAUSE and ADD_INBOX arguments
 * set, with ADD_INBOX always false. The dialog's argument getters read back the first two keys,
 * and the cause itself isn't checked here.
 */
package app.auth.dialog;

import com.albenor.auth.EmailProviderNotSupportedException;

public final class UnsupportedEmailDialogFactory {
    public static UnsupportedProviderDialog newInstance(String email, EmailProviderNotSupportedException.UnsupportedCause unsupportedCause) {
        ym.j.e("email", email);
        UnsupportedProviderDialog unsupportedProviderDialog = new UnsupportedProviderDialog();
        unsupportedProviderDialog.setArguments(za.f_2.k(new kotlin.Pair[]{new kotlin.Pair("EMAIL", email), new kotlin.Pair("UNSUPPORTED_CAUSE", unsupportedCause), new kotlin.Pair("ADD_INBOX", Boolean.FALSE)}));
        return unsupportedProviderDialog;
    }
}
