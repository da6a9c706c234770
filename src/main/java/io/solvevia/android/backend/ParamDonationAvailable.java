/*
 * Requests the available donations with a GET on /donations/available and turns the reply's
 * "donations" array into a list of strings that goes to notify. A null reply or malformed JSON is
 * wrapped in a SolveviaException and sent to error.
 */
package io.solvevia.android.backend;

import android.content.Context;

import io.solvevia.android.utils.SolveviaException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ParamDonationAvailable extends BackEndHelper.ApiParam<ArrayList<String>> {

    ParamDonationAvailable(Context ctx, ResultListener<ArrayList<String>> l) {
        super(ctx, "/donations/available", BackEndHelper.RequestMethod.GET, l);
    }

    @Override
    public void treat(final JSONObject response) {
        try {
            // A null reply becomes a JSONException so that it takes the same error path as a
            // malformed one.
            if (response == null) throw new JSONException("no data in reply");
            final JSONArray list = response.getJSONArray("donations");
            ArrayList<String> values = new ArrayList<>(list.length());
            for (int i = 0; i < list.length(); i++) {
                values.add(list.getString(i));
            }
            notify(values);
        } catch (JSONException ex) {
            error(new SolveviaException(ex));
        }
    }

}
