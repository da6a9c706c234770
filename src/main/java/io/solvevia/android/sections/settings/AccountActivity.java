/*
 * Settings screen for one linked e-mail account, started with the account as a Parcelable extra
 * and an optional error flag. It titles the bar with the provider name. A switch turns the
 * account's connection on or off at the backend and moves back if the call fails. A tap on the
 * address opens deletion. When the error flag is set, a reconnect button runs either OAuth sign-in
 * or the IMAP screen, depending on the provider. Every exit goes through finish(boolean), which
 * returns the settings redirect, with RESULT_OK only when the caller should refresh.
 */
package io.solvevia.android.sections.settings;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import io.solvevia.android.R;
import io.solvevia.android.accounts.Account;
import io.solvevia.android.accounts.Provider;
import io.solvevia.android.backend.BackEndHelper;
import io.solvevia.android.backend.ResultListener;
import io.solvevia.android.login.ImapActivity;
import io.solvevia.android.sections.Sections;
import io.solvevia.android.utils.Authentication;
import io.solvevia.android.utils.Solvevia;
import io.solvevia.android.utils.SolveviaActivity;
import io.solvevia.android.utils.SolveviaException;
import io.solvevia.android.utils.Resources;
import io.solvevia.android.utils.Tracker;

public class AccountActivity extends SolveviaActivity
{
	public static final String EXTRAS_ACCOUNT = "account";
	public static final String EXTRAS_ERROR = "error";

	@Override
	protected void onCreateSolveviaActivity(Bundle b)
	{
		setContentView(R.layout.activity_settings_account);
		Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
		toolbar.setFitsSystemWindows(true);
		setSupportActionBar(toolbar);
		final ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);

		Intent intent = getIntent();
		// The account extra is required; every step below reads its fields directly.
		final Account.SimpleAccount account = intent.getParcelableExtra(EXTRAS_ACCOUNT);
		boolean error = intent.getBooleanExtra(EXTRAS_ERROR, false);

		// The name comes back through a callback, and the title update is posted to the main
		// looper because views may be changed only on the main thread.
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
						actionBar.setTitle(Resources.getString(R.string.settings_account_title, name));
					}
				});
			}
		});

		TextView accountView = (TextView)findViewById(R.id.account);
		accountView.setText(account.email);
		accountView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent intent = new Intent(AccountActivity.this, DeleteAccountActivity.class);
				intent.putExtra(DeleteAccountActivity.EXTRAS_ACCOUNT, (Parcelable) account);
				// Request 81 returns to onActivityResult, which closes this screen with a refresh
				// when deletion reports RESULT_OK.
				startActivityForResult(intent, 81);
			}
		});

		final SwitchCompat connected = (SwitchCompat)findViewById(R.id.active);
		connected.setChecked(account.active);
		// Sets the initial state with the listener detached, so opening the screen sends no
		// connect request to the backend.
		changeAccount(connected, account, account.active);

		initReconnection(error, account);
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
		// Returns true for every item, so all menu selections count as handled here.
		if(item.getItemId() == android.R.id.home)
			finish(false);
		return true;
	}

	/**
	 * Always returns Sections.SETTINGS under "redirect"; refresh picks RESULT_OK, otherwise
	 * RESULT_CANCELED.
	 */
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
		Tracker.onPageChange("account");
		Solvevia.refresh();
	}

	@Override
	public void onBackPressed()
	{
		Tracker.onClick("account", "back");
		finish(false);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Authentication sees every result first, so a sign-in started by the reconnect button can
		// finish its own flow.
		Authentication.onActivityResult(this, requestCode, resultCode, data);
		// Only RESULT_OK for request 20 (IMAP reconnection) or 81 (deletion) closes the screen
		// with a refresh; any other result leaves it open.
		if(resultCode == RESULT_OK)
			switch(requestCode)
			{
				case 20:
				case 81:
					finish(true);
					break;
			}
	}

	/**
	 * Moves the switch to value without side effects by removing the listener, setting the state,
	 * then attaching a new listener. This path sets the initial state and also undoes a failed
	 * toggle.
	 */
	private void changeAccount(final SwitchCompat connected, final Account.SimpleAccount account, boolean value)
	{
		connected.setOnCheckedChangeListener(null);
		connected.setChecked(value);
		connected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked)
			{
				// The label joins the new state and provider name, for example "disabled_"
				// followed by the provider's name when the switch is turned off.
				Tracker.onClick("settings", (isChecked ? "enabled" : "disabled") + "_" + account.provider.name);
				// On success only a toast is shown, because the switch already shows the new
				// state.
				BackEndHelper.User.connect(AccountActivity.this, account.email, isChecked, new ResultListener.ResultListenerAdapter<Void>(AccountActivity.this)
				{
					@Override
					public void notify(Void result)
					{
						new Handler(Looper.getMainLooper()).post(new Runnable()
						{
							@Override
							public void run()
							{
								Toast.makeText(AccountActivity.this, isChecked ? R.string.settings_toast_connect : R.string.settings_toast_disconnect, Toast.LENGTH_SHORT).show();
							}
						});
					}

					@Override
					public void error(final SolveviaException e)
					{
						new Handler(Looper.getMainLooper()).post(new Runnable()
						{
							@Override
							public void run()
							{
								// Undoes the toggle without a second request. Example: the user
								// turns the switch on, the backend fails, and changeAccount sets
								// it back off with the listener detached, so no disconnect call
								// follows.
								changeAccount(connected, account, !isChecked);
								Toast.makeText(AccountActivity.this, e.code.resource, Toast.LENGTH_LONG).show();
							}
						});
					}
				});
			}
		});
	}

	/**
	 * Without the error flag the reconnect button is hidden and has no listener; with the flag, a
	 * click picks a path by provider.
	 */
	private void initReconnection(boolean error, final Account.SimpleAccount account)
	{
		if(!error)
			findViewById(R.id.reconnect).setVisibility(View.GONE);
		else
			findViewById(R.id.reconnect).setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					if(account.provider != null)
						switch(account.provider)
						{
							case MICROSOFT:
							case WINDOWS_LIVE:
							case GOOGLE:
								// These three providers reconnect through the Authentication
								// sign-in flow.
								Authentication.signIn(AccountActivity.this, account.provider, new Authentication.AuthResultListener()
								{
									@Override
									public void onResult(final Bundle bundle)
									{
										// Microsoft providers close with a refresh as soon as
										// sign-in succeeds; other providers here first exchange
										// the sign-in bundle with the backend.
										switch(account.provider)
										{
											case MICROSOFT:
											case WINDOWS_LIVE:
												finish(true);
												break;

											default:
												BackEndHelper.auth(AccountActivity.this, bundle, new ResultListener.ResultListenerAdapter<Bundle>(AccountActivity.this)
												{
													@Override
													public void notify(Bundle result)
													{
														// The token from the backend is added to the sign-in
														// bundle before that bundle updates the stored
														// account.
														bundle.putString("token", result.getString("token"));
														Solvevia.Account.update(bundle);
														finish(true);
													}

													@Override
													public void error(final SolveviaException e)
													{
														new Handler(Looper.getMainLooper()).post(new Runnable()
														{
															@Override
															public void run()
															{
																Toast.makeText(AccountActivity.this, e.message(), Toast.LENGTH_LONG).show();
															}
														});
													}
												});
												break;
										}
									}

									// Sign-in errors and cancellation are ignored, so the screen
									// stays open and the button can be tapped again.
									@Override
									public void onError(SolveviaException error)
									{
									}

									@Override
									public void onCancel()
									{
									}
								});
								break;

							// NONE closes without a refresh.
							case NONE:
								finish(false);
								break;

							// Yahoo and other IMAP accounts reopen the IMAP screen for this
							// address; its RESULT_OK comes back as request 20.
							case YAHOO:
							case OTHER:
								Intent intent = new Intent(AccountActivity.this, ImapActivity.class);
								intent.putExtra("provider", account.provider);
								intent.putExtra("reconnect", account.email);
								intent.putExtra("reload", false);
								startActivityForResult(intent, 20);
								break;
						}
					else
						finish(true);
				}
			});
	}
}
