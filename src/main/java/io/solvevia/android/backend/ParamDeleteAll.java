/*
 * Runs the delete-all action for one newsletter sender on an account with a PUT to
 * /sender/{newsletter}/deleteall/account/{email}, and reports the reply's leaves and co2Saved in a
 * Bundle.
 */
package io.solvevia.android.backend;

import android.content.Context;
import android.os.Bundle;

import io.solvevia.android.utils.SolveviaException;

import org.json.JSONException;
import org.json.JSONObject;

class ParamDeleteAll extends BackEndHelper.ApiAccountParam<Bundle> {
    ParamDeleteAll(final Context ctx, final String email, final String newsletter, final ResultListener<Bundle> result) {
        super(ctx, email, "/sender/" + newsletter + "/deleteall/account/" + email, BackEndHelper.RequestMethod.PUT, result);
    }

    @Override
    public void treat(final JSONObject json) {
        try {
            // Same reply shape as ParamBlock; a missing data object or a missing field goes to
            // error.
            if (json == null) throw new JSONException("no data in reply");
            Bundle bundle = new Bundle();
            bundle.putInt("leaves", json.getInt("leaves"));
            bundle.putDouble("co2Saved", json.getDouble("co2Saved"));
            notify(bundle);
        } catch (JSONException r) {
            error(new SolveviaException(r));
        }
    }
}
