/*
 * Reads the user's referrer with a GET on /user/referrer and wraps the reply's "referrer" object
 * in a Referreer. The overridden error turns failures into notify with null.
 */
package io.solvevia.android.backend;

import android.content.Context;

import io.solvevia.android.sections.settings.Referreer;
import io.solvevia.android.utils.SolveviaException;

import org.json.JSONException;
import org.json.JSONObject;

class ParamUserGetReferrer extends BackEndHelper.ApiParam<Referreer> {

    ParamUserGetReferrer(Context ctx, ResultListener<Referreer> l) {
        super(ctx, "/user/referrer", BackEndHelper.RequestMethod.GET, l);
    }

    @Override
    public void treat(final JSONObject response) {
        try {
            if (response == null) throw new JSONException("no data in reply");
            notify(new Referreer(response.getJSONObject("referrer")));
        } catch (JSONException ex) {
            // This calls the parent's error directly and bypasses the override below, so parse
            // failures take the parent's error path, while failures routed through error become
            // notify(null).
            super.error(new SolveviaException(ex));
        }
    }

    @Override
    public void error(SolveviaException ex) {
        notify(null);
    }


}
