/*
 * Targets /user/account/<email> with a GET; treat has an empty body, so no result is passed to
 * notify.
 */
package io.solvevia.android.backend;

import android.content.Context;

import org.json.JSONObject;

class ParamUserRemove extends BackEndHelper.ApiParam<Void> {

    ParamUserRemove(Context ctx, String email, ResultListener<Void> l) {
        super(ctx, "/user/account/" + email, BackEndHelper.RequestMethod.GET, l);
    }

    @Override
    public void treat(final JSONObject response) {

    }

}
