/*
 * Holds the name of the user who referred this one, read from a JSON object, and fills a referral
 * view with it. The "name" key is required; if it is missing, a warning is logged and
 * IllegalArgumentException is thrown. fill always sets the referred message. Only when a local
 * account exists does it show the sharing code and set up copy and share. It returns whether that
 * part ran.
 */
package io.solvevia.android.sections.settings;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import io.solvevia.android.R;
import io.solvevia.android.accounts.Account;
import io.solvevia.android.utils.Solvevia;
import io.solvevia.android.utils.Logger;
import io.solvevia.android.utils.Resources;
import io.solvevia.android.utils.SocialHelper;
import io.solvevia.android.utils.Tracker;

import org.json.JSONException;
import org.json.JSONObject;

public class Referreer
{
	private static final String EXTRAS_NAME = "name";

	private final String name;

	public Referreer(JSONObject data)
	{
		try
		{
			this.name = data.getString(EXTRAS_NAME);
		}
		catch(JSONException e)
		{
			Logger.warn("shouldn't happen !");
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * Returns false when no account is stored; the code view then keeps its layout text and
	 * neither it nor the share button gets a listener.
	 */
	public boolean fill(final Activity activity, View view)
	{
		boolean active = false;
		((TextView)view.findViewById(R.id.referred_message)).setText(Resources.getString(R.string.settings_referrer_referred_message, name));

		TextView code = (TextView)view.findViewById(R.id.referrer_code);

		final Account account = Solvevia.Account.get();
		if(account != null)
		{
			active = true;
			// This value is read once and used for both display and the clipboard, while the share
			// button reads account.sharingCode() again at click time.
			final String sharingCode = account.sharingCode();
			code.setText(sharingCode);

			code.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Tracker.onClick("sponsoring", "paste_code");
					ClipboardManager clipboard = (ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE);
					// The clip's label is the app name, and its text is the sharing code shown
					// above.
					ClipData clip = ClipData.newPlainText(Resources.getString(R.string.app_name), sharingCode);
					clipboard.setPrimaryClip(clip);
					Toast.makeText(activity, R.string.settings_referees_code_clipboard, Toast.LENGTH_SHORT).show();
				}
			});

			view.findViewById(R.id.share_friends).setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Tracker.onClick("sponsoring", "share");
					SocialHelper.share(activity, SocialHelper.Kind.FOREST, account.sharingCode());
				}
			});
		}
		return active;
	}
}
