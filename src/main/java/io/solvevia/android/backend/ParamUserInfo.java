/*
 * Loads the user profile with a GET on /user and copies it into a Bundle: the name fields, sharing
 * code, picture URL, hash, the seedTree count, the leaves count from the nested "score" object,
 * and the email accounts as a parcelable list of Account.SimpleAccount. Any missing required field
 * aborts the parse and reports error, so notify gets either a complete Bundle or nothing.
 */
package io.solvevia.android.backend;

import android.content.Context;
import android.os.Bundle;

import io.solvevia.android.accounts.Account;
import io.solvevia.android.accounts.Provider;
import io.solvevia.android.utils.SolveviaException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ParamUserInfo extends BackEndHelper.ApiParam<Bundle> {

    ParamUserInfo(Context ctx, ResultListener<Bundle> l) {
        super(ctx, "/user", BackEndHelper.RequestMethod.GET, l);
    }

    @Override
    public void treat(final JSONObject response) {
        try {
            if (response == null) throw new JSONException("no data in reply");
            final Bundle b = new Bundle();
            b.putString("firstname", response.getString("firstname"));
            b.putString("lastname", response.getString("lastname"));
            b.putString("sharingCode", response.getString("sharingCode"));
            // pictureUrl is the only optional field. isNull is true for both a JSON null and an
            // absent key, and either case is stored as a null string instead of failing.
            b.putString("pictureUrl", response.isNull("pictureUrl") ? null : response.getString("pictureUrl"));
            JSONArray emails = response.getJSONArray("emails");
            ArrayList<Account.SimpleAccount> values = new ArrayList<>(emails.length());
            for (int i = 0; i < emails.length(); i++) {
                JSONObject m = emails.getJSONObject(i);
                // Each account's provider string goes through Provider.from, and "email",
                // "provider" and "active" must all be present or the whole reply fails.
                values.add(new Account.SimpleAccount(
                        m.getString("email"),
                        Provider.from(m.getString("provider")),
                        m.getBoolean("active")));
            }
            b.putParcelableArrayList("emails", values);
            b.putString("hash", response.getString("hash"));

            JSONObject score = response.getJSONObject("score");

            // seedTree is read from the top level of the reply, while leaves is read from inside
            // score.
            b.putInt("seedTree", response.getInt("seedTree"));
            b.putInt("leaves", score.getInt("leaves"));


            notify(b);
        } catch (JSONException ex) {
            error(new SolveviaException(ex));
        }
    }

}
