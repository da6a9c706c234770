/*
 * Reports campaign attribution with a PUT on /user/tracking/utm. writeBody builds the JSON body
 * from shared preferences at send time. When the "utm" flag is set it sends the stored referrer
 * and utm values and clears the flag; otherwise every field is "android_app". treat ignores the
 * reply and calls notify with null.
 */
package io.solvevia.android.backend;

import android.content.Context;
import android.content.SharedPreferences;

import io.solvevia.android.utils.Solvevia;
import io.solvevia.android.utils.Logger;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

class ParamTrackingUtm extends BackEndHelper.ApiParam<Void> {

    ParamTrackingUtm(final Context ctx, final ResultListener<Void> l) {
        super(ctx, "/user/tracking/utm", BackEndHelper.RequestMethod.PUT, l);
    }

    @Override
    public void writeBody(final HttpURLConnection urlConnection) throws IOException {
        final SharedPreferences pref = Solvevia.SharedPreferences.get();
        // These defaults are sent when no attribution is pending, and also for any single stored
        // key that is missing.
        String referer = "android_app";
        String source = "android_app";
        String medium = "android_app";
        String campaign = "android_app";
        if (pref.getBoolean("utm", false)) {
            // The flag is cleared before the body is written, so if sending then fails, a later
            // call sends the defaults instead of these stored values.
            Solvevia.SharedPreferences.putBoolean("utm", false);
            // The preference key "referrer" keeps its name in the body, while the utm_ keys lose
            // their prefix, e.g. "utm_source" is sent as "source".
            referer = pref.getString("referrer", "android_app");
            source = pref.getString("utm_source", "android_app");
            medium = pref.getString("utm_medium", "android_app");
            campaign = pref.getString("utm_campaign", "android_app");
        }
        final String body;
        try {
            body = new JSONObject()
                    .put("referrer", referer)
                    .put("source", source)
                    .put("medium", medium)
                    .put("campaign", campaign)
                    .toString();
        } catch (JSONException ex) {
            Logger.warn("shouldn't happen !");
            throw new IllegalArgumentException(ex);
        }
        // setDoOutput has to come before getOutputStream, and closing the writer flushes the body.
        urlConnection.setDoOutput(true);
        final OutputStreamWriter osw = new OutputStreamWriter(urlConnection.getOutputStream());
        osw.write(body);
        osw.close();
    }

    @Override
    public void treat(final JSONObject response) {
        notify(null);
    }
}
