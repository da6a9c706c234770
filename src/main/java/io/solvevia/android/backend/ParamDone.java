/*
 * Describes a PUT request marking a sender done for an account.
 */
package io.solvevia.android.backend;

import android.content.Context;

import org.json.JSONObject;

class ParamDone extends BackEndHelper.ApiAccountParam<Void> {

    ParamDone(Context context, String account, String sender, ResultListener<Void> listener) {
        // The account is passed to the base and also ends the path.
        super(context, account, "/sender/"+sender +"/done/account/"+account, BackEndHelper.RequestMethod.PUT, listener);
    }

    @Override
    public void treat(JSONObject root) {
        notify(null);
    }

}
