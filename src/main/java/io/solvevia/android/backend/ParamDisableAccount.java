/*
 * Sends a PUT to /user/account/{email}/disable and notifies null whatever the reply data is;
 * because it is built on ApiParam, email() returns null.
 */
package io.solvevia.android.backend;

import android.content.Context;

import org.json.JSONObject;

class ParamDisableAccount extends BackEndHelper.ApiParam<Void> {
    ParamDisableAccount(final Context ctx, final String email, final ResultListener<Void> result) {
        super(ctx, "/user/account/" + email + "/disable", BackEndHelper.RequestMethod.PUT, result);
    }

    @Override
    public void treat(final JSONObject payload) {
        notify(null);
    }
}
