/*
 * Maps mail-provider identifiers between backend strings, view ids and enum constants, and
 * supplies each constant's icon and a display name. Backend strings go through from(String) and
 * provider-button taps go through from(int). name() turns a provider plus address into a label
 * passed to a callback; it computes the label locally, or fetches it through BackEndHelper for
 * OTHER and null.
 */
package io.solvevia.android.accounts;

import android.content.Context;

import io.solvevia.android.R;
import io.solvevia.android.backend.BackEndHelper;
import io.solvevia.android.backend.ResultListener;

import java.io.Serializable;

/**
 * Email provider
 */

public enum Provider implements Serializable {

    /**
     * Both Microsoft constants share one view id and icon, so a button tap can only resolve to
     * MICROSOFT, as from(int) shows.
     */
    GOOGLE("google", "google", R.id.mailer_google, R.drawable.mailer_google),
    WINDOWS_LIVE("windowslive", "windowslive", R.id.mailer_microsoft, R.drawable.mailer_outlook),
    MICROSOFT("microsoft", "microsoft", R.id.mailer_microsoft, R.drawable.mailer_outlook),
    YAHOO("yahoo", "yahoo", R.id.mailer_yahoo, R.drawable.mailer_yahoo),
    /**
     * OTHER gets an empty name through the three-argument constructor.
     */
    OTHER("imap", R.id.mailer_other, R.drawable.mailer_other),
    /**
     * NONE carries empty strings and -1 for id and icon, so no view or drawable stands behind it.
     */
    NONE();

    public final String provider;
    public final String name;
    public final int id;
    public final int icon;

    Provider(String provider, String name, int id, int icon) {
        this.provider = provider;
        this.name = name;
        this.id = id;
        this.icon = icon;
    }

    Provider(String provider, int id, int icon) {
        this(provider, "", id, icon);
    }

    Provider() {
        this("", "", -1, -1);
    }

    /**
     * Null gives NONE, and any unknown string, including an empty one, gives OTHER. "microsoftfr"
     * folds into MICROSOFT.
     */
    public static Provider from(final String provider) {
        final Provider result;
        if (null != provider) {
            switch (provider) {
                case "microsoft":
                case "microsoftfr":
                    result = MICROSOFT;
                    break;
                case "windowslive":
                    result = WINDOWS_LIVE;
                    break;
                case "google":
                    result = GOOGLE;
                    break;
                case "yahoo":
                    result = YAHOO;
                    break;
                default:
                    result = OTHER;
                    break;
            }
        } else {
            result = NONE;
        }

        return result;
    }

    public static Provider from(final int id) {

        switch (id) {
            case R.id.mailer_google:
                return GOOGLE;
            case R.id.mailer_microsoft:
                return MICROSOFT;
            case R.id.mailer_yahoo:
                return YAHOO;
            case R.id.mailer_other:
                return OTHER;
            default:
                return NONE;
        }
    }

    public static void name(Context ctx, final Provider provider, final String email, ResultListener<String> callback) {
        if (null != provider) {
            switch (provider) {
                case MICROSOFT:
                case WINDOWS_LIVE:
                    final int start = email.indexOf("@") + 1;
                    callback.notify(Character.toUpperCase(email.charAt(start)) + email.substring(start + 1, email.lastIndexOf(".")));
                    break;
                case GOOGLE:
                    callback.notify("Gmail");
                    break;
                case YAHOO:
                    callback.notify("Yahoo");
                    break;
                case OTHER:
                    BackEndHelper.Provider.name(ctx, email, callback);
                    break;
                case NONE:
                    callback.notify("");
                    break;
            }

        } else {
            BackEndHelper.Provider.name(ctx, email, callback);
        }
    }

    /**
     * Goes through from(String), so "microsoftfr" counts as MICROSOFT and null matches only NONE.
     */
    public static boolean same(final String provider, final Provider other) {
        return from(provider) == other;
    }
}
