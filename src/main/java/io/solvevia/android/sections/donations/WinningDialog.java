/*
 * Builds a modal dialog that shows three strings from the caller and sends clicks on its two
 * buttons to a Serializable listener. The caller must put the EXTRAS_TREES, EXTRAS_FRIENDS,
 * EXTRAS_PLANT and EXTRAS_LISTENER arguments before the dialog is shown. onCreateDialog reads them
 * each time the dialog is built. Back, an outside touch and every other key are all ignored, so
 * the dialog closes only through what the listener does. A page view is reported on each resume.
 */
package io.solvevia.android.sections.donations;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import io.solvevia.android.R;
import io.solvevia.android.utils.DialogHelper;
import io.solvevia.android.utils.Tracker;

import java.io.Serializable;

public class WinningDialog extends DialogHelper.Dialog implements Serializable
{
	/**
	 * Argument keys; these three values are read with getString, so they must be stored as
	 * strings.
	 */
	public static final String EXTRAS_FRIENDS = "friends";
	public static final String EXTRAS_TREES = "trees";
	public static final String EXTRAS_PLANT = "plant";

	public static final String EXTRAS_LISTENER = "listener";

	/**
	 * Extends Serializable so an implementation can travel inside the arguments Bundle.
	 */
	public interface DialogListener extends Serializable
	{
		void onPositiveClick();
		void onNegativeClick();
	}

	@Override
	public String tag()
	{
		return "winning";
	}

	@Override
	@NonNull
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		Bundle arguments = getArguments();
		Context ctx = getContext();
		// The listener must be present, because both click handlers call it without a null check.
		final DialogListener listener = (DialogListener)arguments.getSerializable(EXTRAS_LISTENER);

		View view = LayoutInflater.from(ctx).inflate(R.layout.dialog_winning_tree, null, false);
		((TextView)view.findViewById(R.id.trees)).setText(arguments.getString(EXTRAS_TREES));
		((TextView)view.findViewById(R.id.friends)).setText(arguments.getString(EXTRAS_FRIENDS));
		((TextView)view.findViewById(R.id.plant_trees)).setText(arguments.getString(EXTRAS_PLANT));

		// The plant_trees view holds the EXTRAS_PLANT text and also acts as the positive button.
		view.findViewById(R.id.plant_trees).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				listener.onPositiveClick();
			}
		});

		view.findViewById(R.id.dont_plant_trees).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				listener.onNegativeClick();
			}
		});

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setView(view).setCancelable(false);
		final AlertDialog dialog = builder.create();
		// A colour of 0 is fully transparent, so only the inflated layout's own background shows.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dialog.setCanceledOnTouchOutside(false);
		// Returning true consumes every key event, back included, which keeps the dialog from
		// closing through keys.
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener()
		{
			@Override
			public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event)
			{
				return true;
			}
		});
		return dialog;
	}

	@Override
	public void onResume()
	{
		super.onResume();
		Tracker.onPageChange("donations_popup");
	}
}
