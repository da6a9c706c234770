/*
 * Looks up the mail provider for an email address with a GET on /email/<email>/type and maps the
 * reply's "provider" string through Provider.from. Failures that reach error, including a null or
 * malformed reply, end in notify with Provider.NONE.
 */
package io.solvevia.android.backend;

import android.content.Context;

import io.solvevia.android.accounts.Provider;
import io.solvevia.android.utils.SolveviaException;

import org.json.JSONException;
import org.json.JSONObject;

class ParamProvider extends BackEndHelper.StaticApiParam<Provider> {

    ParamProvider(Context ctx, String email, ResultListener<Provider> l) {
        super(ctx, "/email/" + email + "/type", BackEndHelper.RequestMethod.GET, l);
    }

    @Override
    public void error(final SolveviaException ex) {
        // The exception is dropped, so these failures reach the caller as Provider.NONE rather
        // than as an error.
        notify(Provider.NONE);
    }

    @Override
    public void treat(final JSONObject response) {
        try {
            if (response == null) throw new JSONException("no data in reply");
            notify(Provider.from(response.getString("provider")));
        } catch (JSONException ex) {
            error(new SolveviaException(ex));
        }
    }

}
