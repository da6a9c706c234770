/*
 * Loads Microsoft OAuth settings from the raw resource microsoft_oauth_config into a
 * MicrosoftOAuthParam. getOAuthParam reads the file as UTF-8, line by line, and keeps the trimmed
 * key and value from each line that contains "=". It then requires client_id, redirect_uri, scope
 * and tenant, and throws a NullPointerException that names the first key that is absent. The
 * resource is read again on every call, because the singleton caches nothing.
 */
package io.solvevia.android.data.api;

import android.content.Context;

import com.albenor.auth.remote.MicrosoftOAuthParam;

import io.solvevia.android.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.io.TextStreamsKt;

import kotlin.support.Intrinsics;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class MicrosoftOAuthConfig {

    public static final MicrosoftOAuthConfig INSTANCE = new MicrosoftOAuthConfig();

    private MicrosoftOAuthConfig() {
    }

    private void throwException(String name) {
        throw new NullPointerException(name + " is missing in microsoft_oauth_config.properties file");
    }

    public MicrosoftOAuthParam getOAuthParam(final Context context) {
        final Map<String, String> config = new LinkedHashMap<>();
        InputStream _inputStream = context.getResources().openRawResource(R.raw.microsoft_oauth_config);
        InputStreamReader _inputStreamReader = new InputStreamReader(_inputStream, Charsets.UTF_8);
        // Each "key = value" line of the properties file becomes a map entry.
        try (BufferedReader _bufferedReader = new BufferedReader(_inputStreamReader, 8192)) {
            Iterator<String> it = TextStreamsKt.lineSequence(_bufferedReader).iterator();
            while (it.hasNext()) {
                String line = it.next();
                String trim = StringsKt.trim(line).toString();
                if (trim.length() > 0 && StringsKt.contains(trim, "=", false)) {
                    // A limit of 2 splits only at the first "=", so "scope = a=b" gives key
                    // "scope" and value "a=b". Lines without "=" are skipped, and a repeated key
                    // keeps its last value.
                    List<String> parts = StringsKt.split(trim, new String[]{"="}, false, 2);
                    String key = parts.get(0);
                    String value = parts.get(1);
                    config.put(StringsKt.trim(key).toString(), StringsKt.trim(value).toString());
                }
            }
        } catch (IOException e) {
            // Try-with-resources closes the reader, and with it the resource stream, before the
            // IOException leaves as the same object, not wrapped.
            throw rethrow(e);
        }
        String commonUTComponent = "";
        // A missing key makes get return null, so the null check throws; the catch swaps that for
        // an exception that names the key. A key with an empty value, as in "client_id =", passes
        // and yields an empty string.
        try {
            String value = (commonUTComponent = config.get("client_id"));
            Intrinsics.checkNotNull(value);
        } catch (NullPointerException _nullPointerException) {
            throwException("client_id");
        }
        String appCenterComponent = "";
        try {
            String value = (appCenterComponent = config.get("redirect_uri"));
            Intrinsics.checkNotNull(value);
        } catch (NullPointerException _nullPointerException) {
            throwException("redirect_uri");
        }
        String hNUtilsComponent = "";
        try {
            String value = (hNUtilsComponent = config.get("scope"));
            Intrinsics.checkNotNull(value);
        } catch (NullPointerException _nullPointerException) {
            throwException("scope");
        }
        String tenant = "";
        try {
            String value = (tenant = config.get("tenant"));
            Intrinsics.checkNotNull(value);
        } catch (NullPointerException _nullPointerException) {
            throwException("tenant");
        }
        // The argument order is client id, redirect URI, tenant, then scope, so tenant comes
        // before scope here, unlike the lookup order above.
        return new MicrosoftOAuthParam(
                commonUTComponent, appCenterComponent, tenant, hNUtilsComponent
        );
    }

    // Rethrows a checked exception without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is required, and
        // the erased cast lets the IOException pass at runtime unchanged.
        throw (T) thrown;
    }
}
