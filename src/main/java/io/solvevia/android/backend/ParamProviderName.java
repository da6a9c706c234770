/*
 * Queries the same /email/<email>/type endpoint as ParamProvider but delivers the provider name as
 * display text with its first letter capitalised. Failures that reach error are reported as an
 * empty string through notify.
 */
package io.solvevia.android.backend;

import android.content.Context;

import io.solvevia.android.utils.SolveviaException;

import org.json.JSONException;
import org.json.JSONObject;

class ParamProviderName extends BackEndHelper.StaticApiParam<String> {

    ParamProviderName(Context ctx, String email, ResultListener<String> l) {
        super(ctx, "/email/" + email + "/type", BackEndHelper.RequestMethod.GET, l);
    }

    @Override
    public void error(final SolveviaException ex) {
        notify("");
    }

    @Override
    public void treat(final JSONObject response) {
        try {
            if (response == null) throw new JSONException("no data in reply");
            String val = response.getString("provider");
            // Only the first character is uppercased and the rest is kept as sent, e.g. "example"
            // becomes "Example".
            val = String.valueOf(val.charAt(0)).toUpperCase() + val.substring(1);
            notify(val);
        } catch (JSONException ex) {
            error(new SolveviaException(ex));
        }
    }

}
