package app.cleaning.ui;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

import io.solvevia.android.data.entity.Account;

import java.io.Serializable;

/**
 * The typed reads (API 33 and later) of the screens' Serializable arguments, under the keys the
 * screens store them with. A value of another type reads as null.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
public final class BundleArgs {
    private BundleArgs() {
    }

    /** Why the provider is not supported (UnsupportedProviderDialog's argument). */
    public static com.albenor.auth.EmailProviderNotSupportedException.UnsupportedCause getUnsupportedCause(Bundle bundle) {
        return bundle.getSerializable("UNSUPPORTED_CAUSE", com.albenor.auth.EmailProviderNotSupportedException.UnsupportedCause.class);
    }

    public static Account getAccount(Bundle bundle) {
        return bundle.getSerializable("ACCOUNT", Account.class);
    }

    /** A HomePage, the page the settings screen opens. */
    public static Serializable getPage(Bundle bundle) {
        return bundle.getSerializable("KEY_PAGE", Serializable.class);
    }

    /** A HomePage, the page the stats screen opens. */
    public static Serializable getReferralPage(Bundle bundle) {
        return bundle.getSerializable("KEY_REFERRAL_PAGE", Serializable.class);
    }

    /** An AppVersion, the variant of the delete-mailbox dialog. */
    public static Serializable getVersion(Bundle bundle) {
        return bundle.getSerializable("VERSION", Serializable.class);
    }

    /** A SortOrder, the my-actions sort. */
    public static Serializable getSortOrder(Bundle bundle) {
        return bundle.getSerializable("KEY_SORT", Serializable.class);
    }

    /** The subscriptions sort. */
    public static Serializable getSubscriptionSort(Bundle bundle) {
        return bundle.getSerializable("KEY_SORT", Serializable.class);
    }

    /** The subscriptions list of the rollback confirm dialog. */
    public static Serializable getSubscriptionsList(Bundle bundle) {
        return bundle.getSerializable("KEY_SUBSCRIPTIONS", Serializable.class);
    }
}
