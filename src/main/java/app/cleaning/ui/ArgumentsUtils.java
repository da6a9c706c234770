/*
 * Static helpers that read typed Serializable values out of a Bundle by fixed key, plus thin
 * wrappers over a few platform calls: default resolve flags, back-callback registration at a fixed
 * priority, an editor-bounds builder and a cast to OnBackInvokedCallback. Every Bundle getter uses
 * the class-checked getSerializable(String, Class) overload. That overload returns null both when
 * the key is missing and when the stored value is not of the requested class, so callers must
 * handle null.
 */
package app.cleaning.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import app.cookies.AppVersion;
import app.fragment.args.SortOrder;
import app.home.view.HomePage;
import app.sharing.StatsType;
import app.subscriptions2.ViewModelEvents;

import com.albenor.auth.EmailProviderNotSupportedException;

import io.solvevia.android.data.entity.Account;
import io.solvevia.android.domain.model.UserProviderData;

import java.io.Serializable;

public abstract class ArgumentsUtils {
    public static Serializable getSubscriptionsList(final Bundle bundle) {
        // Serializable.class accepts any Serializable value stored under this key.
        return bundle.getSerializable("KEY_SUBSCRIPTIONS", Serializable.class);
    }

    public static Serializable getPage(final Bundle bundle) {
        return bundle.getSerializable("KEY_PAGE", HomePage.class);
    }

    public static Serializable getAccount(final Bundle bundle) {
        return bundle.getSerializable("ACCOUNT", Account.class);
    }

    public static Serializable getUserProviderData(final Bundle bundle) {
        return bundle.getSerializable("USER_PROVIDER_DATA", UserProviderData.class);
    }

    /**
     * Reads "UNSUPPORTED_CAUSE". A value stored under the key read by getUnsupportedCauseAlt is
     * not found here, and the reverse holds too.
     */
    public static Serializable getUnsupportedCause(final Bundle bundle) {
        return bundle.getSerializable("UNSUPPORTED_CAUSE", EmailProviderNotSupportedException.UnsupportedCause.class);
    }

    public static Serializable getUnsupportedCauseAlt(final Bundle bundle) {
        return bundle.getSerializable("UNSUPORTED_CAUSE", EmailProviderNotSupportedException.UnsupportedCause.class);
    }

    public static Serializable getVersion(final Bundle bundle) {
        return bundle.getSerializable("VERSION", AppVersion.class);
    }

    /**
     * A flags value of 0 asks for no extra matching or filtering options when resolving intents.
     */
    public static PackageManager.ResolveInfoFlags getDefaultResolveFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    /**
     * 1000000 is above the default priority 0, and the dispatcher invokes higher-priority
     * callbacks first, so this callback is reached before default-priority ones.
     */
    public static void registerBackCallback(final OnBackInvokedDispatcher onBackInvokedDispatcher, final OnBackInvokedCallback callback) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static Serializable getSubscriptions(final Bundle bundle) {
        return bundle.getSerializable("SUBSCRIPTIONS", Serializable.class);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static Serializable getSlideType(final Bundle bundle) {
        return bundle.getSerializable("SLIDE_TYPE_KEY", StatsType.class);
    }

    public static Serializable getSortEnum(final Bundle bundle) {
        return bundle.getSerializable("KEY_SORT", SortOrder.class);
    }

    /**
     * Throws ClassCastException when o is not an OnBackInvokedCallback; null passes through
     * unchanged.
     */
    public static OnBackInvokedCallback asBackCallback(final Object o) {
        return (OnBackInvokedCallback)o;
    }

    public static Serializable getReferralPage(final Bundle bundle) {
        return bundle.getSerializable("KEY_REFERRAL_PAGE", HomePage.class);
    }

    /**
     * Shares the "KEY_SORT" key with getSortEnum but asks for ViewModelEvents, so a SortOrder
     * stored there yields null here, and the reverse.
     */
    public static Serializable getSortArg(final Bundle bundle) {
        return bundle.getSerializable("KEY_SORT", ViewModelEvents.class);
    }
}
