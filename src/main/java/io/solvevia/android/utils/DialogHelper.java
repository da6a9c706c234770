/*
 * Shows a dialog fragment under its own tag; commitAllowingStateLoss lets this run after state is
 * saved, though the dialog may then be lost.
 */
package io.solvevia.android.utils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class DialogHelper
{
	public static abstract class Dialog extends DialogFragment
	{
		public abstract String tag();
	}

	public static void show(FragmentManager fm, Dialog dialog)
	{
		fm.beginTransaction().add(dialog, dialog.tag()).commitAllowingStateLoss();
	}
}
