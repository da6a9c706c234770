/*
 * Describes a PUT request that connects the named account and yields no value.
 */
package io.solvevia.android.backend;

import android.content.Context;

import org.json.JSONObject;

/**
 * Parameter for connecting an account
 */
class ParamConnectAccount extends BackEndHelper.ApiParam<Void> {


    ParamConnectAccount(Context context, String account, ResultListener<Void> listener) {
        super(context, "/user/account/"+account + "/connect", BackEndHelper.RequestMethod.PUT, listener);

    }

    @Override
    public void treat(JSONObject root) {
        // Void can only be null, so the parsed body goes unread.
        notify(null);
    }

}
