/*
 * Tests an account with a GET to /user/account/{email}/test and passes the reply's boolean isValid
 * to the listener.
 */
package io.solvevia.android.backend;

import android.content.Context;

import io.solvevia.android.utils.SolveviaException;

import org.json.JSONException;
import org.json.JSONObject;

class ParamCheck extends BackEndHelper.ApiParam<Boolean> {
    ParamCheck(final Context ctx, final String email, final ResultListener<Boolean> result) {
        super(ctx, "/user/account/" + email + "/test", BackEndHelper.RequestMethod.GET, result);
    }

    @Override
    public void treat(final JSONObject json) {
        try {
            // A reply without data, or without isValid, goes to error instead of notify.
            if (json == null) throw new JSONException("no data in reply");
            notify(json.getBoolean("isValid"));
        } catch (JSONException r) {
            error(new SolveviaException(r));
        }
    }
}
