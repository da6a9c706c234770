/*
 * Blocks one newsletter sender for an account with a PUT to
 * /sender/{newsletter}/block/account/{email}, and reports the reply's leaves count and co2Saved
 * amount in a Bundle.
 */
package io.solvevia.android.backend;

import android.content.Context;
import android.os.Bundle;

import io.solvevia.android.utils.SolveviaException;

import org.json.JSONException;
import org.json.JSONObject;

class ParamBlock extends BackEndHelper.ApiAccountParam<Bundle> {
    ParamBlock(final Context ctx, final String email, final String newsletter, final ResultListener<Bundle> result) {
        super(ctx, email, "/sender/" + newsletter + "/block/account/" + email, BackEndHelper.RequestMethod.PUT, result);
    }

    @Override
    public void treat(final JSONObject json) {
        try {
            // Both fields are required; a reply without data, or without either field, goes to
            // error and nothing is notified.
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
