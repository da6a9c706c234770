/*
 * Sends a PUT to /user/tracking/device/android without overriding writeBody, and calls notify with
 * null once treat runs, ignoring the reply.
 */
package io.solvevia.android.backend;

import android.content.Context;

import org.json.JSONObject;

class ParamTrackingDevice extends BackEndHelper.ApiParam<Void> {

    ParamTrackingDevice(final Context ctx, final ResultListener<Void> l) {
        super(ctx, "/user/tracking/device/android", BackEndHelper.RequestMethod.PUT, l);
    }

    @Override
    public void treat(final JSONObject response) {
        notify(null);
    }

}
