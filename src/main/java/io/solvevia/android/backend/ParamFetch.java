/*
 * Sends a POST to /senders/fetch and reports true through notify whenever treat runs, whatever the
 * reply contains. error defers to the parent class, and errorToken is overridden to return true.
 */
package io.solvevia.android.backend;

import android.content.Context;

import io.solvevia.android.utils.SolveviaException;

import org.json.JSONObject;

class ParamFetch extends BackEndHelper.ApiParam<Boolean> {

    ParamFetch(Context ctx, ResultListener<Boolean> l) {
        super(ctx, "/senders/fetch", BackEndHelper.RequestMethod.POST, l);
    }

    @Override
    public void treat(final JSONObject response) {
        notify(true);
    }

    @Override
    public void error(SolveviaException ex) {
        super.error(ex);
    }

    @Override
    public boolean errorToken() {
        return true;
    }
}
