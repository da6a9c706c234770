/*
 * Sends account details taken from a Bundle with a PUT on /imap and hands back the token from the
 * reply. The constructor builds the JSON body once, adding the current locale name, and keeps it
 * in body for writeBody to send. treat then copies "token" and "newUser" into a fresh Bundle for
 * notify, and any parse failure goes to error.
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

class ParamImap extends BackEndHelper.FrontApiParam<Bundle> {

    /**
     * Built once in the constructor, so each writeBody call sends the same content.
     */
    private final String body;

    ParamImap(Context ctx, Bundle b, ResultListener<Bundle> l) {
        super(ctx, "/imap", BackEndHelper.RequestMethod.PUT, l);
        try {
            // The Bundle's "token" entry is sent under the key "code". A missing Bundle entry
            // comes back as null, and JSONObject.put with a null value removes the key, so that
            // field is left out of the body.
            body = new JSONObject()
                    .put("email", b.getString("email"))
                    .put("firstname", b.getString("firstname"))
                    .put("lastname", b.getString("lastname"))
                    .put("code", b.getString("token"))
                    .put("language", Resources.getLocaleName())
                    .toString();
        } catch (JSONException ex) {
            Logger.warn("shouldn't happen !");
            // Rethrown as an unchecked exception so the constructor needs no throws clause and no
            // instance exists with an unset body.
            throw new IllegalArgumentException(ex);
        }
    }

    @Override
    public void writeBody(final HttpURLConnection urlConnection) throws IOException {
        // This has to come before getOutputStream, which otherwise throws a ProtocolException.
        urlConnection.setDoOutput(true);
        // The writer uses the platform default charset; closing it flushes the body and closes the
        // connection's output stream.
        final OutputStreamWriter osw = new OutputStreamWriter(urlConnection.getOutputStream());
        osw.write(body);
        osw.close();
    }


    @Override
    public void treat(final JSONObject response) {
        try {
            // A null reply becomes a JSONException so it reaches error the same way a malformed
            // one does.
            if (response == null) throw new JSONException("no data in reply");
            final Bundle b = new Bundle();
            b.putString("token", response.getString("token"));
            // getBoolean throws if "newUser" is absent, so such a reply is reported as an error
            // rather than read as false.
            b.putBoolean("newUser", response.getBoolean("newUser"));
            notify(b);
        } catch (JSONException ex) {
            error(new SolveviaException(ex));
        }

    }

}
