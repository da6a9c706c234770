/*
 * Reads one of the DeleteMailboxDialog's arguments when invoked, chosen by kind: 0 gives the EMAIL
 * string, 1 gives the LAST_EMAIL_ACCOUNT flag, and any other kind gives the VERSION value. These
 * match the keys that showVersionDialog writes. Because each lookup happens at invoke time,
 * missing arguments give null, false or AppVersion.VERSION_A.
 */
package app.mailbox.delete;

import app.cleaning.ui.BundleArgs;

import android.os.Build;
import android.os.Bundle;

import java.io.Serializable;

import app.cookies.AppVersion;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class SettingsArgumentProvider extends Lambda implements Function0 {
    public final int kind;
    public final DeleteMailboxDialog dialog;

    public SettingsArgumentProvider(DeleteMailboxDialog deleteMailboxDialog, int kind) {
        super(0);
        this.kind = kind;
        this.dialog = deleteMailboxDialog;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        DeleteMailboxDialog deleteMailboxDialog = this.dialog;
        switch (i) {
            case 0:
                Bundle arguments = deleteMailboxDialog.getArguments();
                if (arguments != null) {
                    return arguments.getString("EMAIL");
                }
                return null;
            case 1:
                Bundle arguments2 = deleteMailboxDialog.getArguments();
                // A missing bundle and a missing key both yield false.
                return Boolean.valueOf(arguments2 != null ? arguments2.getBoolean("LAST_EMAIL_ACCOUNT", false) : false);
            default:
                // VERSION_A is the fallback when there is no bundle or no VERSION key, or when,
                // below API 33, the stored value is not an AppVersion.
                AppVersion appVersion = AppVersion.VERSION_A;
                Bundle arguments3 = deleteMailboxDialog.getArguments();
                if (arguments3 != null) {
                    Serializable serializable;
                    // From API 33 the typed BundleArgs lookup is used. Earlier versions use the
                    // untyped getSerializable and filter the result by type, as the fragment does
                    // for its account.
                    if (Build.VERSION.SDK_INT >= 33) {
                        serializable = BundleArgs.getVersion(arguments3);
                    } else {
                        Serializable serializable2 = arguments3.getSerializable("VERSION");
                        if (!(serializable2 instanceof AppVersion)) {
                            serializable2 = null;
                        }
                        serializable = (AppVersion) serializable2;
                    }
                    AppVersion appVersion2 = (AppVersion) serializable;
                    if (appVersion2 != null) {
                        return appVersion2;
                    }
                }
                return appVersion;
        }
    }
}
