/*
 * Sends the user's settings as a PUT on "/user/settings": the JSON becomes text once in the
 * constructor, writeBody streams that text as the body, and treat notifies null whatever the
 * response holds.
 */
package io.solvevia.android.backend;

import android.content.Context;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;

import org.json.JSONObject;

class ParamPutSettings extends BackEndHelper.ApiParam<Void> {

    private final String body;

    ParamPutSettings(Context ctx, JSONObject settings, ResultListener<Void> l) {
        super(ctx, "/user/settings", BackEndHelper.RequestMethod.PUT, l);
        body = settings.toString();
    }

    @Override
    public void writeBody(final HttpURLConnection urlConnection) throws IOException {
        // Must come before getOutputStream, which HttpURLConnection refuses with a
        // ProtocolException while output is off.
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
