/*
 * Requests /donations with a GET and passes the reply's "donations" array to notify as a list of
 * strings. A null reply or a parse failure goes to error inside a SolveviaException.
 */
package io.solvevia.android.backend;

import android.content.Context;

import io.solvevia.android.utils.SolveviaException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ParamDonations extends BackEndHelper.ApiParam<ArrayList<String>> {

    ParamDonations(Context ctx, ResultListener<ArrayList<String>> l) {
        super(ctx, "/donations", BackEndHelper.RequestMethod.GET, l);
    }

    @Override
    public void treat(final JSONObject response) {
        try {
            if (response == null) throw new JSONException("no data in reply");
            final JSONArray list = response.getJSONArray("donations");
            ArrayList<String> values = new ArrayList<>(list.length());
            for (int i = 0; i < list.length(); i++) {
                // Any JSONException on an element abandons the whole list, so notify never
                // receives a partial result.
                values.add(list.getString(i));
            }
            notify(values);
        } catch (JSONException ex) {
            error(new SolveviaException(ex));
        }
    }

}
