/*
 * Fetches the user's referees with a GET on /user/referees. treat builds no list: it calls notify
 * once for each element of the "referees" array, passing a new Referreer, so an empty array
 * produces no notify call at all.
 */
package io.solvevia.android.backend;

import android.content.Context;

import io.solvevia.android.sections.settings.Referreer;
import io.solvevia.android.utils.SolveviaException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ParamUserReferrees extends BackEndHelper.ApiParam<Referreer> {

    ParamUserReferrees(Context ctx, ResultListener<Referreer> l) {
        super(ctx, "/user/referees", BackEndHelper.RequestMethod.GET, l);
    }

    @Override
    public void treat(final JSONObject response) {
        try {
            if (response == null) throw new JSONException("no data in reply");

            JSONArray refereesJson = response.getJSONArray("referees");
            for (int i = 0; i < refereesJson.length(); i++) {
                // If a later element fails to parse, the listener has already received the earlier
                // results and then gets an error.
                notify(new Referreer(refereesJson.getJSONObject(i)));
            }
        } catch (JSONException ex) {
            error(new SolveviaException(ex));
        }
    }

}
