/*
 * Fetches the donations already made with a GET on /donations/done, builds one Tree from each
 * object in the reply's "donations" array and passes the list to notify. A null reply or any
 * JSONException is wrapped in a SolveviaException and sent to error.
 */
package io.solvevia.android.backend;

import android.content.Context;

import io.solvevia.android.sections.donations.Tree;
import io.solvevia.android.utils.SolveviaException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ParamDonationDone extends BackEndHelper.ApiParam<ArrayList<Tree>> {

    ParamDonationDone(Context ctx, ResultListener<ArrayList<Tree>> l) {
        super(ctx, "/donations/done", BackEndHelper.RequestMethod.GET, l);
    }

    @Override
    public void treat(final JSONObject response) {
        try {
            if (response == null) throw new JSONException("no data in reply");
            final JSONArray list = response.getJSONArray("donations");
            // The list is sized to the array length; an empty array still gives an empty list that
            // is passed to notify.
            ArrayList<Tree> values = new ArrayList<>(list.length());
            for (int i = 0; i < list.length(); i++) {
                JSONObject donations = list.getJSONObject(i);
                values.add(new Tree(donations));
            }
            notify(values);
        } catch (JSONException ex) {
            error(new SolveviaException(ex));
        }
    }

}
