/*
 * Fetches blocked senders with a GET to /senders/blocked and groups them by account, as a map from
 * each "user" value to its senders' "email" values in reply order.
 */
package io.solvevia.android.backend;

import android.content.Context;

import io.solvevia.android.utils.SolveviaException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ParamBlocked extends BackEndHelper.ApiParam<Map<String, ArrayList<String>>> {
    ParamBlocked(final Context ctx, final ResultListener<Map<String, ArrayList<String>>> result) {
        super(ctx, "/senders/blocked", BackEndHelper.RequestMethod.GET, result);
    }

    @Override
    public void treat(JSONObject payload) {
        try {
            HashMap<String, ArrayList<String>> data = new HashMap<>();
            // Example: [{user:a,email:x},{user:a,email:y},{user:b,email:z}] gives {a:[x,y],
            // b:[z]}. Duplicate emails are kept, and any missing field reports error with no
            // partial map.
            JSONArray blocked = payload.getJSONArray("senders");
            for (int i = 0; i < blocked.length(); ++i) {
                JSONObject sender = blocked.getJSONObject(i);
                final String email = sender.getString("user");
                final String senderEmail = sender.getString("email");
                ArrayList<String> senders = data.get(email);
                if (senders == null) senders = new ArrayList<>();
                senders.add(senderEmail);
                data.put(email, senders);
            }
            notify(data);
        } catch (JSONException r) {
            error(new SolveviaException(r));
        }
    }
}
