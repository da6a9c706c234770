/*
 * Posts to /donation/<name> and, when treat runs, calls notify with null without reading the reply
 * body.
 */
package io.solvevia.android.backend;

import android.content.Context;

import org.json.JSONObject;

class ParamGive extends BackEndHelper.ApiParam<Void> {

    ParamGive(Context ctx, String name, ResultListener<Void> l) {
        super(ctx, "/donation/" + name, BackEndHelper.RequestMethod.POST, l);
    }

    @Override
    public void treat(final JSONObject response) {
        notify(null);
    }

}
