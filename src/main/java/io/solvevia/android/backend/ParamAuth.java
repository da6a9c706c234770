/*
 * Signs a user in with a PUT to the front API's /auth route, sending the bundle's identity fields
 * as JSON and returning the reply's token and newUser flag in a Bundle. The body text is built
 * once in the constructor and written by writeBody.
 */
package io.solvevia.android.backend;

import android.content.Context;
import android.os.Bundle;

import io.solvevia.android.utils.SolveviaException;
import io.solvevia.android.utils.Logger;
import io.solvevia.android.utils.Resources;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

class ParamAuth extends BackEndHelper.FrontApiParam<Bundle> {
    private final String body;

    ParamAuth(final Context ctx, final Bundle bundle, final ResultListener<Bundle> result) {
        super(ctx, "/auth", BackEndHelper.RequestMethod.PUT, result);

        try {
            // Bundle keys map as provider to service and token to code, and language comes from
            // the device locale. Android's JSONObject.put removes a key whose value is null, so
            // missing bundle entries are left out of the body.
            body = new JSONObject()
                    .put("email", bundle.getString("email"))
                    .put("service", bundle.getString("provider"))
                    .put("firstname", bundle.getString("firstname"))
                    .put("lastname", bundle.getString("lastname"))
                    .put("language", Resources.getLocaleName())
                    .put("code", bundle.getString("token")).toString();
        } catch (JSONException r) {
            Logger.warn("shouldn't happen !");
            // Thrown from the constructor, so it reaches the caller of BackEndHelper.auth and not
            // the listener.
            throw new IllegalArgumentException(r);
        }
    }

    @Override
    public void writeBody(final HttpURLConnection con) throws IOException {
        // doOutput must be true before getOutputStream, or the body cannot be sent.
        con.setDoOutput(true);
        final OutputStreamWriter osw = new OutputStreamWriter(con.getOutputStream());
        osw.write(body);
        osw.close();
    }

    @Override
    public void treat(JSONObject json) {
        try {
            // The reply data needs a string token and a boolean newUser; if either is missing,
            // error is called instead of notify.
            if (json == null) throw new JSONException("no data in reply");
            Bundle bundle = new Bundle();
            bundle.putString("token", json.getString("token"));
            bundle.putBoolean("newUser", json.getBoolean("newUser"));
            notify(bundle);
        } catch (JSONException r) {
            error(new SolveviaException(r));
        }
    }
}
