/*
 * Builds a confirmation dialog for deleting one account. It reads the address and a Serializable
 * listener from its arguments and passes that address to the listener from either button. Back and
 * an outside touch cannot cancel it, so the user must choose a button. Button colours are set once
 * the dialog is shown, and a page view is reported on each resume.
 */
package io.solvevia.android.sections.settings;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import io.solvevia.android.R;
import io.solvevia.android.utils.DialogHelper;
import io.solvevia.android.utils.Resources;
import io.solvevia.android.utils.Tracker;

import java.io.Serializable;

public class DeleteDialog extends DialogHelper.Dialog implements Serializable
{
	public static final String EXTRAS_ACCOUNT = "account";
	/**
	 * The listener value must implement DialogListener, because onCreateDialog casts it to that
	 * type.
	 */
	public static final String EXTRAS_LISTENER = "listener";

	/**
	 * Package-private, so only types in this package can implement it.
	 */
	interface DialogListener extends Serializable
	{
		void onPositiveClick(String account);
		void onNegativeClick(String account);
	}

	@Override
	public String tag()
	{
		return "delete";
	}

	@Override
	@NonNull
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		Bundle arguments = getArguments();
		final String account = arguments.getString(EXTRAS_ACCOUNT);
		// Both values must be present; the button handlers use them without null checks.
		final DialogListener listener = (DialogListener)arguments.getSerializable(EXTRAS_LISTENER);

		// Use the Builder class for convenient dialog construction
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
		builder.setTitle(R.string.dialog_account_delete_title).setMessage(R.string.dialog_account_delete_message)
				.setPositiveButton(R.string.dialog_account_delete_confirm, new DialogInterface.OnClickListener()
				{
					// Logs the click before passing the address to the listener, which then starts
					// the deletion.
					public void onClick(DialogInterface dialog, int id)
					{
						Tracker.onClick("account_delete_popup", "delete");
						listener.onPositiveClick(account);
					}
				}).setNegativeButton(R.string.dialog_account_delete_cancel, new DialogInterface.OnClickListener()
				{
					// Logs the cancel before passing the same address to the listener.
					public void onClick(DialogInterface dialog, int id)
					{
						Tracker.onClick("account_delete_popup", "cancel");
						listener.onNegativeClick(account);
					}
				}).setCancelable(false);

		// Create the AlertDialog object and return it
		final AlertDialog dialog = builder.create();
		// Colours are applied when the dialog is shown, when both buttons exist to be looked up.
		dialog.setOnShowListener(new DialogInterface.OnShowListener()
		{
			@Override
			public void onShow(DialogInterface arg0)
			{
				dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Resources.getColor(R.color.slate));
				dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Resources.getColor(R.color.dark_sky_blue_two));
			}
		});

		return dialog;
	}

	@Override
	public void onResume()
	{
		super.onResume();
		Tracker.onPageChange("account_delete_popup");
	}
}
