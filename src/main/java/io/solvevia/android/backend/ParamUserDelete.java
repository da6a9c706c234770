/*
 * Removes an email account with a DELETE on /user/account/<email> and passes the reply's
 * "lastAccount" boolean to notify. A null reply or a missing or unreadable field is wrapped in a
 * SolveviaException and sent to error.
 */
package io.solvevia.android.backend;

import android.content.Context;

import io.solvevia.android.utils.SolveviaException;

import org.json.JSONException;
import org.json.JSONObject;

class ParamUserDelete extends BackEndHelper.ApiParam<Boolean> {

    ParamUserDelete(Context ctx, String email, ResultListener<Boolean> l) {
        super(ctx, "/user/account/" + email, BackEndHelper.RequestMethod.DELETE, l);
    }

    @Override
    public void treat(final JSONObject response) {
        try {
            if (response == null) throw new JSONException("no data in reply");
            notify(response.getBoolean("lastAccount"));
        } catch (JSONException ex) {
            error(new SolveviaException(ex));
        }
    }

}
