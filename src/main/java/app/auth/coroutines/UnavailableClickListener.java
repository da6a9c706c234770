/*
 * Closes the dialog it holds on any click.
 */
package app.auth.coroutines;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Click handler of a dialog's button; kind 22 is the provider-unavailable dialog's "OK", which
 * only closes the dialog.
 */
public final class UnavailableClickListener implements View.OnClickListener {
   public final int kind;
   public final DialogFragment dialog;

   public UnavailableClickListener(int kind, DialogFragment dialog) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // The kind is never read. Allowing state loss lets the close happen even after the host's
      // state was saved.
      this.dialog.dismissAllowingStateLoss();
   }
}
