/*
 * Confirms and carries out deletion of one linked account passed as a Parcelable extra. The delete
 * button opens a DeleteDialog whose arguments carry the address and a DeleteListener. That
 * listener holds this activity, the dialog and the button. When the user confirms, it disables the
 * button and calls the backend. On success it finishes with RESULT_OK, also clearing local account
 * data when the backend returns true. On failure it enables the button again and shows the error.
 * Exits go through finish(boolean), which returns the settings redirect.
 */
package io.solvevia.android.sections.settings;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import fr.albenor.android.foxanalytics.FoxAnalyticsTracker;

import io.solvevia.android.R;
import io.solvevia.android.accounts.Account;
import io.solvevia.android.accounts.Provider;
import io.solvevia.android.backend.BackEndHelper;
import io.solvevia.android.backend.ResultListener;
import io.solvevia.android.sections.Sections;
import io.solvevia.android.utils.Authentication;
import io.solvevia.android.utils.Solvevia;
import io.solvevia.android.utils.SolveviaActivity;
import io.solvevia.android.utils.SolveviaException;
import io.solvevia.android.utils.DialogHelper;
import io.solvevia.android.utils.Resources;
import io.solvevia.android.utils.Tracker;

public class DeleteAccountActivity extends SolveviaActivity
{
	public static final String EXTRAS_ACCOUNT = "account";

	@Override
	protected void onCreateSolveviaActivity(Bundle b)
	{
		setContentView(R.layout.activity_settings_delete_account);
		Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
		toolbar.setFitsSystemWindows(true);
		setSupportActionBar(toolbar);
		final ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);

		Intent intent = getIntent();
		final Account.SimpleAccount account = intent.getParcelableExtra(EXTRAS_ACCOUNT);

		Provider.name(this, account.provider, account.email, new ResultListener.ResultListenerAdapter<String>(this)
		{
			@Override
			public void notify(final String name)
			{
				new Handler(Looper.getMainLooper()).post(new Runnable()
				{
					@Override
					public void run()
					{
						actionBar.setTitle(Resources.getString(R.string.settings_account_delete_title, name));
					}
				});
			}
		});

		((TextView)findViewById(R.id.account)).setText(account.email);
		final View cta = findViewById(R.id.delete_account);
		cta.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				DeleteDialog dialog = new DeleteDialog();
				Bundle bundle = new Bundle();
				bundle.putString(DeleteDialog.EXTRAS_ACCOUNT, account.email);
				// The listener is given the live activity, dialog and button, which exist only in
				// memory and are not stored in the Bundle.
				bundle.putSerializable(DeleteDialog.EXTRAS_LISTENER, new DeleteListener(DeleteAccountActivity.this, dialog, cta));
				dialog.setArguments(bundle);
				DialogHelper.show(getSupportFragmentManager(), dialog);
			}
		});
		// A dialog restored after recreation holds a listener without its fields, so it is closed.
		for(Fragment f : getSupportFragmentManager().getFragments())
			if(f instanceof DeleteDialog)
				((DeleteDialog)f).dismiss();
	}

	@Override
	public boolean onSupportNavigateUp()
	{
		onBackPressed();
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if(item.getItemId() == android.R.id.home)
			finish(false);
		return true;
	}

	private void finish(boolean refresh)
	{
		Intent intent = new Intent();
		intent.putExtra("redirect", Sections.SETTINGS);
		setResult(refresh ? RESULT_OK : RESULT_CANCELED, intent);
		finish();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		Tracker.onPageChange("account_delete");
		Solvevia.refresh();
	}

	@Override
	public void onBackPressed()
	{
		Tracker.onClick("account_delete", "back");
		finish(false);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		Authentication.onActivityResult(this, requestCode, resultCode, data);
		// Every result goes to Authentication first; only request 20 with RESULT_OK then closes
		// the screen with a refresh.
		if(requestCode == 20 && resultCode == RESULT_OK)
			finish(true);
	}

	/**
	 * Its fields are transient, so a copy rebuilt from a serialized Bundle has them null. That is
	 * why onCreate dismisses any restored DeleteDialog.
	 */
	private static class DeleteListener implements DeleteDialog.DialogListener
	{
		private final transient DeleteAccountActivity activity;
		private final transient DeleteDialog dialog;
		private final transient View cta;

		DeleteListener(DeleteAccountActivity activity, DeleteDialog dialog, View cta)
		{
			this.activity = activity;
			this.dialog = dialog;
			this.cta = cta;
		}

		@Override
		public void onPositiveClick(String account)
		{
			// The button stays disabled while the request is pending, so a second tap cannot send
			// a second delete.
			cta.setEnabled(false);
			BackEndHelper.User.delete(activity, account, new ResultListener.ResultListenerAdapter<Boolean>(activity)
			{
				@Override
				public void notify(Boolean last)
				{
					// A true result also clears tracking, the analytics user id and the local
					// account before the screen closes.
					if(last)
					{
						Tracker.accountDeleted();
						FoxAnalyticsTracker.clearUserId();
						Solvevia.Account.clear(activity);
					}
					// The screen closes with a refresh whether or not the result was true.
					activity.finish(true);
				}

				@Override
				public void error(final SolveviaException e)
				{
					// Posted to the main looper because enabling the button and showing a toast
					// touch the UI.
					new android.os.Handler(android.os.Looper.getMainLooper())
							.post(new Runnable()
					{
						@Override
						public void run()
						{
							cta.setEnabled(true);
							Toast.makeText(activity, e.code.resource, Toast.LENGTH_LONG).show();
						}
					});

				}
			});
		}

		@Override
		public void onNegativeClick(String account)
		{
			// Cancelling enables the button again and closes the dialog without any backend call.
			cta.setEnabled(true);
			dialog.dismiss();
		}
	}
}
