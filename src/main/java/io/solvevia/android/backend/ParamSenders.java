/*
 * Loads the user's senders with a GET on /senders and turns each element of the reply's "senders"
 * array into a Card through CardHelper.create. Elements whose creation throws a
 * NullPointerException are skipped, so the list can be shorter than the array. A null reply or a
 * JSONException reports error instead of a list. errorToken is overridden to return true.
 */
package io.solvevia.android.backend;

import android.content.Context;

import io.solvevia.android.newsletters.Card;
import io.solvevia.android.newsletters.CardHelper;
import io.solvevia.android.utils.SolveviaException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ParamSenders extends BackEndHelper.ApiParam<ArrayList<Card>> {

    ParamSenders(final Context ctx, final ResultListener<ArrayList<Card>> l) {
        super(ctx, "/senders", BackEndHelper.RequestMethod.GET, l);
    }

    @Override
    public void treat(final JSONObject response) {
        try {
            if (response == null) throw new JSONException("no data in reply");
            final JSONArray jsonSenders = response.getJSONArray("senders");
            final ArrayList<Card> senders = new ArrayList<>(jsonSenders.length());
            for (int i = 0; i < jsonSenders.length(); ++i) {
                // This catch covers only NullPointerException; a JSONException from getJSONObject
                // still escapes to the outer catch and abandons the whole list.
                try {
                    senders.add(CardHelper.create(jsonSenders.getJSONObject(i)));
                } catch (NullPointerException ignored) {
                }
            }
            notify(senders);
        } catch (final JSONException ex) {
            error(new SolveviaException(ex));
        }
    }

    @Override
    public boolean errorToken() {
        return true;
    }
}
