/*
 * Issues a GET on /user/settings. treat ignores the reply and delivers a new empty Bundle, so
 * callers get no settings values from it.
 */
package io.solvevia.android.backend;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

class ParamGetSettings extends BackEndHelper.ApiParam<Bundle> {

    ParamGetSettings(Context ctx, ResultListener<Bundle> l) {
        super(ctx, "/user/settings", BackEndHelper.RequestMethod.GET, l);
    }

    @Override
    public void treat(final JSONObject response) {
        notify(new Bundle());
    }

}
