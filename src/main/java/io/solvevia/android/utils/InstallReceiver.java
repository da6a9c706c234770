/*
 * Handles the install-referrer broadcast by passing the same intent to the Adjust receiver, then
 * to the FoxAnalytics receiver, then storing UTM values parsed from the referrer extra in shared
 * preferences. decodeParams turns the decoded referrer into name/value pairs, and putValue copies
 * a key only when it is present. Any Throwable is sent to Sentry and swallowed, so a failure in an
 * earlier step skips every later one.
 */
package io.solvevia.android.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.adjust.sdk.AdjustReferrerReceiver;

import fr.albenor.android.foxanalytics.FoxAnalyticsReceiver;

import io.sentry.Sentry;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

public class InstallReceiver extends BroadcastReceiver {

    public static final String EXTRAS_REFERRER = "referrer";
    public static final String EXTRAS_UTM = "utm";
    public static final String EXTRAS_UTM_SOURCE = "utm_source";
    public static final String EXTRAS_UTM_MEDIUM = "utm_medium";
    public static final String EXTRAS_UTM_CAMPAIGN = "utm_campaign";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            new AdjustReferrerReceiver().onReceive(context, intent);
            new FoxAnalyticsReceiver().onReceive(context, intent);

            try {
                String referrer = intent.getStringExtra(EXTRAS_REFERRER);
                if (referrer != null) {
                    // The utm flag is written whenever a referrer extra exists, even if no UTM key
                    // parses. Keys missing from this referrer are not written, so values from an
                    // earlier broadcast stay.
                    final SharedPreferences.Editor editor = Solvevia.SharedPreferences.edit(context);

                    // Example: "utm_source%3Dnews%26utm_medium%3Demail" decodes to
                    // "utm_source=news&utm_medium=email" and yields {utm_source=news,
                    // utm_medium=email}. decodeParams URL-decodes each value once more.
                    referrer = URLDecoder.decode(referrer, "UTF-8");

                    final HashMap<String, String> params = decodeParams(referrer);

                    editor.putBoolean(EXTRAS_UTM, true);
                    putValue(editor, params, EXTRAS_UTM_SOURCE);
                    putValue(editor, params, EXTRAS_UTM_MEDIUM);
                    putValue(editor, params, EXTRAS_UTM_CAMPAIGN);
                    putValue(editor, params, EXTRAS_REFERRER);

                    editor.apply();
                }
            } catch (UnsupportedEncodingException e) {
            }
        } catch (Throwable t) {
            Sentry.capture(t);
        }
    }

    private void putValue(final SharedPreferences.Editor editor,
                          final HashMap<String, String> params,
                          final String key) {
        final String value = params.get(key);
        if (value != null) {
            editor.putString(key, String.valueOf(value));
        }
    }

    private static String urlDecode(final String str) {
        try {
            return java.net.URLDecoder.decode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }

    private static HashMap<String, String> decodeParams(final String str) {
        final HashMap<String, String> params = new HashMap<>();
        // Only the text after the last '?' is parsed, and with no '?' lastIndexOf gives -1, so the
        // whole string is used. A pair is kept only when splitting on '=' gives exactly two parts,
        // so "a", "a=" and "a=b=c" are skipped.
        final String raw = str.substring(str.lastIndexOf("?") + 1);
        for (String nameval : raw.split("&")) {
            final String[] parts = nameval.split("=");
            if (parts.length == 2)
                params.put(parts[0], urlDecode(parts[1]));
        }
        return params;
    }
}
