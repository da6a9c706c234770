/*
 * Keeps the dialog's master switch in step with the five cookie category switches (necessary,
 * functional, analytics, marketing, personalization). One instance is attached per category, and
 * action tells the switch statement which category this instance serves. Turning any category on
 * also turns the master on. Turning a category off clears the master only when the other four
 * categories are off as well. Every view is read fresh from fragment.binding, which j.b requires
 * to be non-null, so this listener must only fire while the fragment's views exist.
 */
package app.consent2;

import android.widget.CompoundButton;

import databinding.CookiesFragmentViews;
import databinding.MultiViewHolder;

import ym.j;

// Keeps the master switch in line with the single cookie switches.
public final class CookiesCheckListener implements CompoundButton.OnCheckedChangeListener {

  /**
   * Picks the category this instance serves. Cases 0 to 3 leave necessary, functional, analytics
   * and marketing out of the all-off check, and any other value leaves out personalization.
   */
  public final int action;
  /**
   * Dialog whose binding holds the switches. The views are looked up again on every change instead
   * of being cached.
   */
  public final CookiesDialogFragment2 fragment;

  public CookiesCheckListener(CookiesDialogFragment2 fragment, int i) {
    this.action = i;
    this.fragment = fragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
    // All five branches share one shape and differ only in which switch is left out of the all-off
    // check. The switch that fired is already known to be off through z.
    switch (action) {
      case 0:
        CookiesDialogFragment2 fragment = this.fragment;
        // j.e receives the label "this$0" together with the fragment reference.
        j.e("this$0", fragment);
        // setChecked on the master does not run its click listener, so this does not copy the
        // master state back onto the other categories. That copy happens only in
        // CookiesClickListener's click handling.
        if (z) {
          MultiViewHolder holder = fragment.binding;
          j.b(holder);
          ((CookiesFragmentViews) holder.second).masterSwitch.setChecked(z);
        }
        // Each nested if returns as soon as it finds another category still on, which leaves the
        // master on.
        if (!z) {
          MultiViewHolder holder2 = fragment.binding;
          j.b(holder2);
          // Example: necessary is turned off while functional is off and analytics is on. The
          // check at the analytics switch fails, control reaches the return below it, and the
          // master stays checked.
          if (!((CookiesFragmentViews) holder2.second).functional.isChecked()) {
            MultiViewHolder holder3 = fragment.binding;
            j.b(holder3);
            if (!((CookiesFragmentViews) holder3.second).analytics.isChecked()) {
              MultiViewHolder holder4 = fragment.binding;
              j.b(holder4);
              if (!((CookiesFragmentViews) holder4.second).marketing.isChecked()) {
                MultiViewHolder holder5 = fragment.binding;
                j.b(holder5);
                if (!((CookiesFragmentViews) holder5.second).personalization.isChecked()) {
                  // Reached only when all five categories are off.
                  MultiViewHolder holder6 = fragment.binding;
                  j.b(holder6);
                  ((CookiesFragmentViews) holder6.second).masterSwitch.setChecked(false);
                  return;
                }
                return;
              }
              return;
            }
            return;
          }
          return;
        }
        return;

      // Serves the functional switch, so necessary takes its place in the all-off check.
      case 1:
        CookiesDialogFragment2 fragment2 = this.fragment;
        j.e("this$0", fragment2);
        if (z) {
          MultiViewHolder holder7 = fragment2.binding;
          j.b(holder7);
          ((CookiesFragmentViews) holder7.second).masterSwitch.setChecked(z);
        }
        if (!z) {
          MultiViewHolder holder8 = fragment2.binding;
          j.b(holder8);
          if (!((CookiesFragmentViews) holder8.second).necessary.isChecked()) {
            MultiViewHolder holder9 = fragment2.binding;
            j.b(holder9);
            if (!((CookiesFragmentViews) holder9.second).analytics.isChecked()) {
              MultiViewHolder holder10 = fragment2.binding;
              j.b(holder10);
              if (!((CookiesFragmentViews) holder10.second).marketing.isChecked()) {
                MultiViewHolder holder11 = fragment2.binding;
                j.b(holder11);
                if (!((CookiesFragmentViews) holder11.second).personalization.isChecked()) {
                  MultiViewHolder holder12 = fragment2.binding;
                  j.b(holder12);
                  ((CookiesFragmentViews) holder12.second).masterSwitch.setChecked(false);
                  return;
                }
                return;
              }
              return;
            }
            return;
          }
          return;
        }
        return;

      // Serves the analytics switch, so its check covers necessary, functional, marketing and
      // personalization.
      case 2:
        CookiesDialogFragment2 fragment3 = this.fragment;
        j.e("this$0", fragment3);
        if (z) {
          MultiViewHolder holder13 = fragment3.binding;
          j.b(holder13);
          ((CookiesFragmentViews) holder13.second).masterSwitch.setChecked(z);
        }
        if (!z) {
          MultiViewHolder holder14 = fragment3.binding;
          j.b(holder14);
          if (!((CookiesFragmentViews) holder14.second).necessary.isChecked()) {
            MultiViewHolder holder15 = fragment3.binding;
            j.b(holder15);
            if (!((CookiesFragmentViews) holder15.second).functional.isChecked()) {
              MultiViewHolder holder16 = fragment3.binding;
              j.b(holder16);
              if (!((CookiesFragmentViews) holder16.second).marketing.isChecked()) {
                MultiViewHolder holder17 = fragment3.binding;
                j.b(holder17);
                if (!((CookiesFragmentViews) holder17.second).personalization.isChecked()) {
                  MultiViewHolder holder18 = fragment3.binding;
                  j.b(holder18);
                  ((CookiesFragmentViews) holder18.second).masterSwitch.setChecked(false);
                  return;
                }
                return;
              }
              return;
            }
            return;
          }
          return;
        }
        return;

      // Serves the marketing switch, so personalization is the last switch checked.
      case 3:
        CookiesDialogFragment2 fragment4 = this.fragment;
        j.e("this$0", fragment4);
        if (z) {
          MultiViewHolder holder19 = fragment4.binding;
          j.b(holder19);
          ((CookiesFragmentViews) holder19.second).masterSwitch.setChecked(z);
        }
        if (!z) {
          MultiViewHolder holder20 = fragment4.binding;
          j.b(holder20);
          if (!((CookiesFragmentViews) holder20.second).necessary.isChecked()) {
            MultiViewHolder holder21 = fragment4.binding;
            j.b(holder21);
            if (!((CookiesFragmentViews) holder21.second).functional.isChecked()) {
              MultiViewHolder holder22 = fragment4.binding;
              j.b(holder22);
              if (!((CookiesFragmentViews) holder22.second).analytics.isChecked()) {
                MultiViewHolder holder23 = fragment4.binding;
                j.b(holder23);
                if (!((CookiesFragmentViews) holder23.second).personalization.isChecked()) {
                  MultiViewHolder holder24 = fragment4.binding;
                  j.b(holder24);
                  ((CookiesFragmentViews) holder24.second).masterSwitch.setChecked(false);
                  return;
                }
                return;
              }
              return;
            }
            return;
          }
          return;
        }
        return;

      // Any action other than 0 to 3 lands here. It checks every category except personalization.
      default:
        CookiesDialogFragment2 fragment5 = this.fragment;
        j.e("this$0", fragment5);
        if (z) {
          MultiViewHolder holder25 = fragment5.binding;
          j.b(holder25);
          ((CookiesFragmentViews) holder25.second).masterSwitch.setChecked(z);
        }
        if (!z) {
          MultiViewHolder holder26 = fragment5.binding;
          j.b(holder26);
          if (!((CookiesFragmentViews) holder26.second).necessary.isChecked()) {
            MultiViewHolder holder27 = fragment5.binding;
            j.b(holder27);
            if (!((CookiesFragmentViews) holder27.second).functional.isChecked()) {
              MultiViewHolder holder28 = fragment5.binding;
              j.b(holder28);
              if (!((CookiesFragmentViews) holder28.second).analytics.isChecked()) {
                MultiViewHolder holder29 = fragment5.binding;
                j.b(holder29);
                if (!((CookiesFragmentViews) holder29.second).marketing.isChecked()) {
                  MultiViewHolder holder30 = fragment5.binding;
                  j.b(holder30);
                  ((CookiesFragmentViews) holder30.second).masterSwitch.setChecked(false);
                  return;
                }
                return;
              }
              return;
            }
            return;
          }
          return;
        }
        return;
    }
  }
}
