/*
 * Requests one sender's stats for one account with a GET on
 * /sender/<sender>/stats/account/<account>, also passing the account to the parent. treat hands
 * the raw reply to notify unparsed and without a null check.
 */
package io.solvevia.android.backend;

import android.content.Context;

import org.json.JSONObject;

class ParamStats extends BackEndHelper.ApiAccountParam<JSONObject> {

    ParamStats(Context ctx, String account, String sender, ResultListener<JSONObject> l) {
        super(ctx, account, "/sender/" + sender + "/stats/account/" + account, BackEndHelper.RequestMethod.GET, l);
    }

    @Override
    public void treat(final JSONObject response) {
        notify(response);
    }


}
