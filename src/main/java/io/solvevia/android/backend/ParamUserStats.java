/*
 * Loads the user's cleaning stats with a GET on /user/stats and copies the four counters into a
 * Bundle, adding a derived "cleaner" flag. A null reply or any missing counter goes to error
 * instead.
 */
package io.solvevia.android.backend;

import android.content.Context;
import android.os.Bundle;

import io.solvevia.android.utils.SolveviaException;

import org.json.JSONException;
import org.json.JSONObject;

class ParamUserStats extends BackEndHelper.ApiParam<Bundle> {

    ParamUserStats(Context ctx, ResultListener<Bundle> l) {
        super(ctx, "/user/stats", BackEndHelper.RequestMethod.GET, l);
    }

    @Override
    public void treat(final JSONObject response) {
        try {
            if (response == null) throw new JSONException("no data in reply");
            final Bundle b = new Bundle();
            int cE = response.getInt("cleanedEmails");
            double cS = response.getDouble("co2Saved");
            int s = response.getInt("senders");
            int sB = response.getInt("sendersBlocked");
            // cleaner is true when any counter is non-zero. co2Saved is truncated to int first, so
            // with all other counters at zero, 0.9 gives false and 1.2 gives true.
            b.putBoolean("cleaner", 0 != cE || 0 != (int) cS || 0 != s || 0 != sB);
            b.putInt("cleanedEmails", cE);
            b.putDouble("co2Saved", cS);
            b.putInt("senders", s);
            b.putInt("sendersBlocked", sB);
            notify(b);
        } catch (JSONException ex) {
            error(new SolveviaException(ex));
        }
    }

}
