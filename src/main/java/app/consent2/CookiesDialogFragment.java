/*
 * Base fragment for the cookie dialog that connects to its hosting screen. onAttach stores the
 * activity as a CookiesListener, but only when that activity is a BaseScreen. After the dialog is
 * closed, a demo-mode preference decides whether a tutorial sheet is added and a screen view is
 * tracked.
 */
package app.consent2;

import android.content.Context;

import fragment.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import app.ui.base.AppServicesFragment;
import app.landing.BaseScreen;
import app.tutorial2.TutorialLandingSheet;

import ym.j;

public class CookiesDialogFragment extends AppServicesFragment {

  /**
   * Set only when the attaching context is a BaseScreen, otherwise it stays null. A null listener
   * skips all of the demo-mode work below.
   */
  public CookiesListener listener;

  @Override
  public final void onAttach(Context context) {
    j.e("context", context);
    super.onAttach(context);
    if (context instanceof BaseScreen) {
      try {
        listener = (CookiesListener) context;
        return;
      } catch (ClassCastException e) {
        // The cast failure is rethrown with a message that names the activity.
        throw new ClassCastException(getActivity() + " must implement CookiesContract.Listener");
      }
    }
  }

  // Closes the dialog and, in demo mode, opens the demo onboarding sheet once.
  public final void dismissAndShowDemoOnboarding() {
    dismissAllowingStateLoss();
    CookiesListener cookiesListener = this.listener;
    if (cookiesListener != null) {
      BaseScreen baseScreen = (BaseScreen) cookiesListener;
      // The demo-mode flag counts as off when the key is absent.
      if (baseScreen.getPreferencesManager().prefs.getBoolean("KEY_IS_DEMO_MODE_ENABLED", false)) {
        FragmentManager supportFragmentManager = baseScreen.getSupportFragmentManager();
        j.d("getSupportFragmentManager(...)", supportFragmentManager);
        TutorialLandingSheet tutorialSheet = new TutorialLandingSheet();
        String name = TutorialLandingSheet.class.getName();
        // The sheet's class name is used as the fragment tag, so a sheet already added under that
        // tag is not added again.
        if (supportFragmentManager.findFragmentByTag(name) == null) {
          BackStackRecord back_simple = new BackStackRecord(supportFragmentManager);
          back_simple.doAddOp(0, tutorialSheet, name, 1);
          back_simple.e(true);
        }
        // The screen is tracked whenever demo mode is on, including when the sheet was already
        // present.
        baseScreen.getAnalyticsManager().trackScreen(baseScreen, "demo_mode_onboarding_1", true);
      }
    }
  }
}
