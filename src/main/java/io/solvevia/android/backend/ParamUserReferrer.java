/*
 * Submits a referrer code with a POST on /user/referrer. The constructor builds the JSON body once
 * and writeBody writes it. Success is reported as notify(null). A failure becomes the exception's
 * message passed through EmojiHelper.treat, so callers tell the outcome apart by whether the value
 * is null.
 */
package io.solvevia.android.backend;

import android.content.Context;

import io.solvevia.android.utils.SolveviaException;
import io.solvevia.android.utils.EmojiHelper;
import io.solvevia.android.utils.Logger;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

class ParamUserReferrer extends BackEndHelper.ApiParam<CharSequence> {

    private final String body;

    ParamUserReferrer(Context ctx, String referrer, ResultListener<CharSequence> l) {
        super(ctx, "/user/referrer", BackEndHelper.RequestMethod.POST, l);
        try {
            // A null referrer makes put remove the key, which leaves the body as an empty object.
            body = new JSONObject().put("referrer", referrer).toString();
        } catch (JSONException ex) {
            Logger.warn("shouldn't happen !");
            throw new IllegalArgumentException(ex);
        }
    }

    @Override
    public void writeBody(final HttpURLConnection urlConnection) throws IOException {
        // setDoOutput has to precede getOutputStream, and closing the writer flushes the body.
        urlConnection.setDoOutput(true);
        final OutputStreamWriter osw = new OutputStreamWriter(urlConnection.getOutputStream());
        osw.write(body);
        osw.close();
    }

    @Override
    public void treat(final JSONObject response) {
        notify(null);
    }

    @Override
    public void error(final SolveviaException ex) {
        // The error text is delivered as a normal result through notify, not as an error callback.
        notify(EmojiHelper.treat(ex.message(), false));
    }

}
