/*
 * Reads the "error" value from a JSON object through Closeables.readString; a JSONException from
 * that read propagates out of the constructor.
 */
package app.core;

import app.core2.Closeables;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorResponse implements OnboardingPage {
    public final String error;

    public ErrorResponse(JSONObject jSONObject) throws JSONException {
        this.error = Closeables.readString(jSONObject, "error");
    }
}
