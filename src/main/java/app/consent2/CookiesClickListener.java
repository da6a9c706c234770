/*
 * Handles every button on the cookie dialog, with action choosing the behaviour. The accept and
 * refuse buttons log a click event and launch a ConsentUpdateLambda on the presenter with true or
 * false. The save action reads all five category switches and launches AdjustConsentSync with
 * them. The master switch click copies its state onto all five categories, which in turn run
 * CookiesCheckListener. The two "more info" toggles flip a visibility flag stored on the fragment
 * and show or hide a details block. The customize action asks the presenter's view to show the
 * settings screen.
 */
package app.consent2;

import android.view.View;
import android.widget.TextView;

import tracking.Analytics;
import app.consent.ConsentUpdateLambda;
import coroutines.CoroutineLauncher;
import events.EventType;
import analytics.OnboardingSwitchMaps;
import app.rollback.RollbackPresenter;
import util.DelayedAction;
import databinding.CookiesFragmentViews;
import databinding.MultiViewHolder;

import io.solvevia.android.R;

import ym.j;

// Click handler shared by the cookie dialog's buttons; action selects the button.
public final class CookiesClickListener implements View.OnClickListener {

  /**
   * 0 is save, 1 is the primary details toggle, 2 is the secondary details toggle, 3 is the master
   * switch, 4 is accept, 5 is refuse, and any other value is customize.
   */
  public final int action;
  public final CookiesDialogFragment2 fragment;

  public CookiesClickListener(CookiesDialogFragment2 fragment, int i) {
    this.action = i;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        {
          CookiesDialogFragment2 fragment = this.fragment;
          RollbackPresenter presenter2 = fragment.presenter;
          // When no presenter is set, every presenter-based branch ends in j.k and then throw
          // null, so a click that arrives before the presenter is assigned ends in an exception.
          if (presenter2 != null) {
            MultiViewHolder holder = fragment.binding;
            j.b(holder);
            boolean isChecked = ((CookiesFragmentViews) holder.second).necessary.isChecked();
            MultiViewHolder holder2 = fragment.binding;
            j.b(holder2);
            boolean isChecked2 = ((CookiesFragmentViews) holder2.second).functional.isChecked();
            MultiViewHolder holder3 = fragment.binding;
            j.b(holder3);
            boolean isChecked3 = ((CookiesFragmentViews) holder3.second).analytics.isChecked();
            MultiViewHolder holder4 = fragment.binding;
            j.b(holder4);
            boolean isChecked4 = ((CookiesFragmentViews) holder4.second).marketing.isChecked();
            MultiViewHolder holder5 = fragment.binding;
            j.b(holder5);
            boolean isChecked5 = ((CookiesFragmentViews) holder5.second).personalization.isChecked();
            // The switch states are captured at click time in the fixed order necessary,
            // functional, analytics, marketing, personalization. AdjustConsentSync receives them
            // in that order.
            CoroutineLauncher.launch(presenter2, null, new AdjustConsentSync(presenter2, isChecked, isChecked2, isChecked3, isChecked4, isChecked5, null), 3);
            return;
          }
          j.k("presenter");
          throw null;
        }

      case 1:
        CookiesDialogFragment2 fragment2 = this.fragment;
        // The flag is flipped before the views are updated. The label text and icon depend on the
        // old value, and the visibility depends on the new one.
        boolean primaryWasVisible = fragment2.primaryVisible;
        fragment2.primaryVisible = !primaryWasVisible;
        // Example: the flag starts false. The first click sets it true, shows the "more info" text
        // with the expand-more icon, and sets the details to GONE (8). The next click reverses all
        // three.
        if (!primaryWasVisible) {
          MultiViewHolder holder2 = fragment2.binding;
          j.b(holder2);
          TextView primaryMoreInfo = ((CookiesFragmentViews) holder2.second).primaryMoreInfo;
          primaryMoreInfo.setText(R.string.custom_cookies_more_info);
          primaryMoreInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more_forest, 0);
        } else {
          MultiViewHolder holder3 = fragment2.binding;
          j.b(holder3);
          TextView primaryMoreInfo2 = ((CookiesFragmentViews) holder3.second).primaryMoreInfo;
          primaryMoreInfo2.setText(R.string.custom_cookies_less_info);
          primaryMoreInfo2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_less_forest, 0);
        }
        // A true flag means the details are hidden (8); a false flag means they are shown (0).
        MultiViewHolder holder4 = fragment2.binding;
        j.b(holder4);
        ((CookiesFragmentViews) holder4.second).primaryDetails.setVisibility(fragment2.primaryVisible ? 8 : 0);
        return;

      case 2:
        CookiesDialogFragment2 fragment3 = this.fragment;
        boolean secondaryWasVisible = fragment3.secondaryVisible;
        fragment3.secondaryVisible = !secondaryWasVisible;
        if (!secondaryWasVisible) {
          MultiViewHolder holder5 = fragment3.binding;
          j.b(holder5);
          TextView secondaryMoreInfo = ((CookiesFragmentViews) holder5.second).secondaryMoreInfo;
          secondaryMoreInfo.setText(R.string.custom_cookies_more_info);
          secondaryMoreInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more_forest, 0);
        } else {
          MultiViewHolder holder6 = fragment3.binding;
          j.b(holder6);
          TextView secondaryMoreInfo2 = ((CookiesFragmentViews) holder6.second).secondaryMoreInfo;
          secondaryMoreInfo2.setText(R.string.custom_cookies_less_info);
          secondaryMoreInfo2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_less_forest, 0);
        }
        MultiViewHolder holder7 = fragment3.binding;
        j.b(holder7);
        ((CookiesFragmentViews) holder7.second).secondaryDetails.setVisibility(fragment3.secondaryVisible ? 8 : 0);
        MultiViewHolder holder8 = fragment3.binding;
        j.b(holder8);
        // The delayed action is scheduled only when this click left the secondary details visible.
        if (((CookiesFragmentViews) holder8.second).secondaryDetails.getVisibility() == 0) {
          // It runs 300 ms later, on the scroll view's handler.
          MultiViewHolder holder9 = fragment3.binding;
          j.b(holder9);
          ((CookiesFragmentViews) holder9.second).detailsScroll.postDelayed(new DelayedAction(23, fragment3), 300L);
          return;
        }
        return;

      case 3:
        CookiesDialogFragment2 fragment4 = this.fragment;
        j.e("this$0", fragment4);
        // Copies the master's new state onto each category. Each setChecked runs that switch's
        // CookiesCheckListener, which then sets the master to the value it already has.
        MultiViewHolder holder10 = fragment4.binding;
        j.b(holder10);
        ((CookiesFragmentViews) holder10.second).necessary.setChecked(((CookiesFragmentViews) fragment4.binding.second).masterSwitch.isChecked());
        MultiViewHolder holder11 = fragment4.binding;
        j.b(holder11);
        ((CookiesFragmentViews) holder11.second).functional.setChecked(((CookiesFragmentViews) fragment4.binding.second).masterSwitch.isChecked());
        MultiViewHolder holder12 = fragment4.binding;
        j.b(holder12);
        ((CookiesFragmentViews) holder12.second).analytics.setChecked(((CookiesFragmentViews) fragment4.binding.second).masterSwitch.isChecked());
        MultiViewHolder holder13 = fragment4.binding;
        j.b(holder13);
        ((CookiesFragmentViews) holder13.second).marketing.setChecked(((CookiesFragmentViews) fragment4.binding.second).masterSwitch.isChecked());
        MultiViewHolder holder14 = fragment4.binding;
        j.b(holder14);
        ((CookiesFragmentViews) holder14.second).personalization.setChecked(((CookiesFragmentViews) fragment4.binding.second).masterSwitch.isChecked());
        return;

      case 4:
        CookiesDialogFragment2 fragment5 = this.fragment;
        // The click is logged before the consent update is launched, so the event is recorded even
        // if no presenter is set.
        Analytics.logEvent(fragment5.getAnalyticsManager(), EventType.CLICK, OnboardingSwitchMaps.ACCEPT, null, null, 28);
        RollbackPresenter presenter3 = fragment5.presenter;
        // Accept passes true as the consent value; refuse below passes false.
        if (presenter3 != null) {
          CoroutineLauncher.launch(presenter3, null, new ConsentUpdateLambda(presenter3, true, null, 3), 3);
          return;
        }
        j.k("presenter");
        throw null;

      case 5:
        CookiesDialogFragment2 fragment6 = this.fragment;
        Analytics.logEvent(fragment6.getAnalyticsManager(), EventType.CLICK, OnboardingSwitchMaps.REFUSE, null, null, 28);
        RollbackPresenter presenter4 = fragment6.presenter;
        if (presenter4 != null) {
          CoroutineLauncher.launch(presenter4, null, new ConsentUpdateLambda(presenter4, false, null, 3), 3);
          return;
        }
        j.k("presenter");
        throw null;

      default:
        CookiesDialogFragment2 fragment7 = this.fragment;
        // The settings screen is shown only when the presenter's view is set. A null view makes
        // the click do nothing beyond the logged event.
        Analytics.logEvent(fragment7.getAnalyticsManager(), EventType.CLICK, OnboardingSwitchMaps.CUSTOMIZE, null, null, 28);
        RollbackPresenter presenter5 = fragment7.presenter;
        if (presenter5 != null) {
          CookiesDialogFragment2 dialog = (CookiesDialogFragment2) presenter5.view;
          if (dialog != null) {
            dialog.showSettings(true);
          }
        } else {
          j.k("presenter");
          throw null;
        }
    }
  }
}
