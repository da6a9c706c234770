/*
 * Declares a GET on /user/newsletterology/. Its treat body is empty, so handling a reply passes no
 * value to notify.
 */
package io.solvevia.android.backend;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

class ParamNewsletterology extends BackEndHelper.ApiParam<Bundle> {

    ParamNewsletterology(Context ctx, ResultListener<Bundle> l) {
        super(ctx, "/user/newsletterology/", BackEndHelper.RequestMethod.GET, l);
    }

    @Override
    public void treat(final JSONObject response) {
    }
}
