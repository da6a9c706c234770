/*
 * Unblocks a sender for one account with a PUT on /sender/<sender>/unblock/account/<account>, also
 * passing the account to the parent, and calls notify with null once treat runs.
 */
package io.solvevia.android.backend;

import android.content.Context;

import org.json.JSONObject;

class ParamUnblock extends BackEndHelper.ApiAccountParam<Void> {

    ParamUnblock(Context ctx, String account, String sender, ResultListener<Void> l) {
        super(ctx, account, "/sender/" + sender + "/unblock/account/" + account, BackEndHelper.RequestMethod.PUT, l);
    }

    @Override
    public void treat(final JSONObject response) {
        notify(null);
    }

}
