/*
 * Describes a PUT request that disconnects the named account, mirroring the connect request.
 */
package io.solvevia.android.backend;

import android.content.Context;

import org.json.JSONObject;

class ParamDisconnectAccount extends BackEndHelper.ApiParam<Void> {

    ParamDisconnectAccount(Context context, String account, ResultListener<Void> listener) {
        super(context, "/user/account/"+account + "/disconnect", BackEndHelper.RequestMethod.PUT, listener);
    }

    @Override
    public void treat(JSONObject root) {
        // Notifies with null, the only Void value; root is ignored.
        notify(null);
    }

}
