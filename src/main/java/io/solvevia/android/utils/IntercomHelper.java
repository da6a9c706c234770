/*
 * Wraps the Intercom client. init sets it up with keys from string resources, hides the launcher
 * and registers the user under the device's ANDROID_ID, and update later adds a name and an email.
 */
package io.solvevia.android.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.provider.Settings;

import io.solvevia.android.R;
import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.UserAttributes;
import io.intercom.android.sdk.identity.Registration;

import java.util.Locale;

public final class IntercomHelper {
	@SuppressLint("HardwareIds")
	public static void init(final Application application) {
		// Every failure from setup or registration is swallowed, so init never throws.
		try {
			Intercom.initialize(application, Resources.getString(R.string.intercom_api_key), Resources.getString(R.string.intercom_app_id));

			Intercom.client().setLauncherVisibility(Intercom.Visibility.GONE);

			final UserAttributes userAttributes = new UserAttributes.Builder()
					.withLanguageOverride(Locale.getDefault().getDisplayLanguage())
					.build();

			Intercom.client().registerIdentifiedUser(Registration.create()
					.withUserId(Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID))
					.withUserAttributes(userAttributes));
		} catch (final Throwable ignored) {
		}
	}

	/**
	 * Unlike init, neither this method nor handlePushMessage catches exceptions from the client.
	 */
	public static void update(final String name, final String email) {
		final UserAttributes userAttributes = new UserAttributes.Builder()
				.withLanguageOverride(Locale.getDefault().getDisplayLanguage())
				.withName(name)
				.withEmail(email)
				.build();

		Intercom.client().updateUser(userAttributes);
	}

	public static void handlePushMessage() {
		Intercom.client().handlePushMessage();
	}
}
