/*
 * Turns the keyboard's done action on an input field into a submit step for one screen. One
 * listener class covers several screens: kind picks both the type that target must have and the
 * action that runs. Kinds 0 and 1 call the target's invoke. Kinds 2 through 8 read an input field
 * from the target activity's binding, trim the text and pass it to LandingViewModel.validateEmail.
 * Any other kind submits through SettingsViewModel.submitEmail on an AddInboxActivity. A handled
 * action returns true to consume the event; every other action id returns false so the platform's
 * default handling runs.
 */
package app.predraw;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.o3_2;
import androidx.lifecycle.m1_2;

import com.albenor.auth.presentation.customviews.DefaultTextInputView;
import io.solvevia.android.view.common.DefaultTextInputViewVariant;
import io.solvevia.android.view.landing.LandingActivity;
import io.solvevia.android.view.landing.LandingActivityB;
import io.solvevia.android.view.landing.LandingActivityC;
import io.solvevia.android.view.landing.LandingActivityD;
import io.solvevia.android.view.landing.LandingActivityE;
import io.solvevia.android.view.landing.onboarding.OnboardingActivityC;
import io.solvevia.android.view.landing.onboarding.OnboardingActivityE;
import io.solvevia.android.view.login.AddInboxActivity;

import app.helpers.MagicLinkInboxBinding;

import app.landing.LandingViewModel;

import app.auth.provider.SettingsViewModel;

import app.cleaning.ActivityAppPasswordBinding;

import app.search2.FragmentDelegate;

import auth.login.ui2.LoginActionLambda;

import io.solvevia.android.databinding.*;

import kotlin.support.Intrinsics;

import strings.StringMatcher;

public final class EditorActionHandler implements TextView.OnEditorActionListener {

  /**
   * Cast to the type that kind expects, but only when a done action arrives, so a mismatched pair
   * fails with ClassCastException at that moment rather than at construction.
   */
  public final Object target;
  public final int kind;

  /**
   * Nothing checks that kind and target match; callers must pair them the way the switch below
   * expects.
   */
  public EditorActionHandler(int kind, Object type) {
    this.kind = kind;
    this.target = type;
  }

  @Override
  public final boolean onEditorAction(TextView editText, int actionId, KeyEvent event) {
    switch (this.kind) {
      case 1:
        {
          // Action id 6 is EditorInfo.IME_ACTION_DONE, the only id any branch acts on.
          if (actionId == 6) {
            ((FragmentDelegate) this.target).invoke();
            return true;
          }
          return false;
        }
      case 2:
        {
          int i = LandingActivity.ID;
          if (actionId == 6) {
            LandingViewModel landingViewModel = ((LandingActivity) this.target).getViewModel();
            ActivityLandingBinding activityLoginBinding =
                ((LandingActivity) this.target).binding;
            // A null binding goes to Intrinsics.uninitialized and then throw null, so this branch
            // never validates and never returns normally.
            if (activityLoginBinding != null) {
              DefaultTextInputView editText2 = (DefaultTextInputView) activityLoginBinding.emailInput;
              // The text is read when done is pressed, not cached, so the value validated is
              // whatever the field holds at that moment.
              landingViewModel.validateEmail(
                  StringMatcher.trim(editText2.getEditText().getText().toString()).toString());
            } else {
              Intrinsics.uninitialized("binding");
              throw null;
            }
            return true;
          }
          return false;
        }
      case 4:
        {
          int i = LandingActivityC.ID;
          if (actionId == 6) {
            LandingViewModel landingViewModel = ((LandingActivityC) this.target).getViewModel();
            ActivityLandingCBinding activityLoginCBinding =
                ((LandingActivityC) this.target).binding;
            if (activityLoginCBinding != null) {
              // The cast to DefaultTextInputView must match the view type that this binding field
              // actually holds.
              DefaultTextInputView editText3 = (DefaultTextInputView) activityLoginCBinding.y;
              landingViewModel.validateEmail(
                  StringMatcher.trim(editText3.getEditText().getText().toString()).toString());
            } else {
              Intrinsics.uninitialized("binding");
              throw null;
            }
            return true;
          }
          return false;
        }
      case 5:
        {
          int i = LandingActivityD.ID;
          if (actionId == 6) {
            LandingViewModel landingViewModel = ((LandingActivityD) this.target).getViewModel();
            ActivityLandingDBinding activityLoginDBinding =
                ((LandingActivityD) this.target).binding;
            if (activityLoginDBinding != null) {
              // LandingActivityD and LandingActivityE use DefaultTextInputViewVariant instead, so
              // changing a layout between the two view types means changing these casts as well.
              DefaultTextInputViewVariant editText4 = (DefaultTextInputViewVariant) activityLoginDBinding.emailInput;
              landingViewModel.validateEmail(
                  StringMatcher.trim(editText4.getEditText().getText().toString()).toString());
            } else {
              Intrinsics.uninitialized("binding");
              throw null;
            }
            return true;
          }
          return false;
        }
      case 7:
        {
          int i = OnboardingActivityC.ID;
          if (actionId == 6) {
            LandingViewModel landingViewModel =
                ((OnboardingActivityC) this.target).getViewModel();
            ActivityAppPasswordBinding onboardingActivityCBinding =
                ((OnboardingActivityC) this.target).binding;
            // The onboarding branches guard the binding with Intrinsics.checkNotNull instead of
            // the uninitialized path, so a null binding fails there before any text is read.
            Intrinsics.checkNotNull(onboardingActivityCBinding);
            DefaultTextInputView editText5 = (DefaultTextInputView) onboardingActivityCBinding.onboardingEmailInput;
            landingViewModel.validateEmail(
                StringMatcher.trim(editText5.getEditText().getText().toString()).toString());
            return true;
          }
          return false;
        }
      case 8:
        {
          int i = OnboardingActivityE.ID;
          if (actionId == 6) {
            LandingViewModel landingViewModel =
                ((OnboardingActivityE) this.target).getViewModel();
            o3_2 onboardingActivityEBinding =
                ((OnboardingActivityE) this.target).binding;
            Intrinsics.checkNotNull(onboardingActivityEBinding);
            DefaultTextInputView editText6 = (DefaultTextInputView) onboardingActivityEBinding.z;
            landingViewModel.validateEmail(
                StringMatcher.trim(editText6.getEditText().getText().toString()).toString());
            return true;
          }
          return false;
        }
      case 6:
        {
          int i = LandingActivityE.ID;
          if (actionId == 6) {
            LandingViewModel landingViewModel = ((LandingActivityE) this.target).getViewModel();
            ActivityLandingEBinding activityLoginEBinding =
                ((LandingActivityE) this.target).binding;
            if (activityLoginEBinding != null) {
              DefaultTextInputViewVariant editText7 = (DefaultTextInputViewVariant) activityLoginEBinding.e;
              landingViewModel.validateEmail(
                  StringMatcher.trim(editText7.getEditText().getText().toString()).toString());
            } else {
              Intrinsics.uninitialized("binding");
              throw null;
            }
            return true;
          }
          return false;
        }
      case 0:
        {
          if (actionId == 6) {
            ((LoginActionLambda) this.target).invoke();
            return true;
          }
          return false;
        }
      case 3:
        {
          int i = LandingActivityB.ID;
          if (actionId == 6) {
            LandingViewModel landingViewModel = ((LandingActivityB) this.target).getViewModel();
            ActivityLandingBBinding activityLoginBBinding =
                ((LandingActivityB) this.target).binding;
            if (activityLoginBBinding != null) {
              DefaultTextInputView editText8 = (DefaultTextInputView) activityLoginBBinding.emailInput;
              landingViewModel.validateEmail(
                  StringMatcher.trim(editText8.getEditText().getText().toString()).toString());
            } else {
              Intrinsics.uninitialized("binding");
              throw null;
            }
            return true;
          }
          return false;
        }
      default:
        {
          // Every kind not listed, including negative or larger values, lands here and expects an
          // AddInboxActivity target.
          int i = AddInboxActivity.ID;
          if (actionId == 6) {
            SettingsViewModel settingsViewModel = ((AddInboxActivity) this.target).getViewModel();
            m1_2 activityAddInboxBinding = ((AddInboxActivity) this.target).binding;
            if (activityAddInboxBinding != null) {
              // Unlike the other branches, the text comes straight from
              // DefaultTextInputView.getText and goes to submitEmail, not validateEmail.
              settingsViewModel.submitEmail(
                  StringMatcher.trim(((DefaultTextInputView) activityAddInboxBinding.e).getText()).toString());
            } else {
              Intrinsics.uninitialized("binding");
              throw null;
            }
            return true;
          }
          return false;
        }
    }
  }
}
