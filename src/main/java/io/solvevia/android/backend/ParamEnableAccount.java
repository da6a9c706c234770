/*
 * Sends a PUT to /user/account/<email>/enable and calls notify with null once treat runs, without
 * reading the reply. The email is concatenated into the path exactly as given.
 */
package io.solvevia.android.backend;

import android.content.Context;

import org.json.JSONObject;

class ParamEnableAccount extends BackEndHelper.ApiParam<Void> {

    ParamEnableAccount(Context ctx, String email, ResultListener<Void> l) {
        super(ctx, "/user/account/" + email + "/enable", BackEndHelper.RequestMethod.PUT, l);
    }

    @Override
    public void treat(final JSONObject response) {
        notify(null);
    }

}
