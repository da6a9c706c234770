/*
 * Dialog that gives the cookie fragment its own back-button handling. onBackPressed never calls
 * super, so back never cancels the dialog the default way.
 */
package app.consent2;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import databinding.CookiesFragmentViews;
import databinding.MultiViewHolder;

import ym.j;

public final class CookiesDialog extends Dialog {

  public final CookiesDialogFragment2 fragment;

  public CookiesDialog(CookiesDialogFragment2 cookiesDialogFragment, FragmentActivity activity, int i) {
    super(activity, i);
    this.fragment = cookiesDialogFragment;
  }

  @Override
  public final void onBackPressed() {
    CookiesDialogFragment2 fragment2 = this.fragment;
    // In settings mode back dismisses the dialog, and the container check below still runs
    // afterwards.
    if (fragment2.settingsMode) {
      dismiss();
    }
    MultiViewHolder holder = fragment2.binding;
    j.b(holder);
    // A visible container (0) is switched back with showSettings(false).
    if (((CookiesFragmentViews) holder.second).container.getVisibility() == 0) {
      fragment2.showSettings(false);
    }
  }
}
