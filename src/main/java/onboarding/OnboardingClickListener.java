/*
 * Ends onboarding on the held fragment when a view is clicked. The type value only selects a
 * switch branch, and every branch, including default, makes the same finishOnboarding call on that
 * fragment.
 */
package onboarding;

import android.view.View;

public final class OnboardingClickListener implements View.OnClickListener {
    public final int type;
    public final OnboardingFragment fragment;

    public OnboardingClickListener(OnboardingFragment onboardingFragment, int i2) {
        this.type = i2;
        this.fragment = onboardingFragment;
    }

    @Override
    public final void onClick(View view) {
        // The branches differ in nothing but their case label, so a listener built with type 0 and
        // one built with type 7 (which reaches default) act the same. A new behaviour needs a case
        // whose body does something else.
        switch (this.type) {
            case 0:
                OnboardingFragment onboardingFragment = this.fragment;
                ym.j.e("this$0", onboardingFragment);
                onboardingFragment.finishOnboarding();
                return;
            case 1:
                OnboardingFragment onboardingFragment2 = this.fragment;
                ym.j.e("this$0", onboardingFragment2);
                onboardingFragment2.finishOnboarding();
                return;
            case 2:
                OnboardingFragment onboardingFragment3 = this.fragment;
                ym.j.e("this$0", onboardingFragment3);
                onboardingFragment3.finishOnboarding();
                return;
            case 3:
                OnboardingFragment onboardingFragment4 = this.fragment;
                ym.j.e("this$0", onboardingFragment4);
                onboardingFragment4.finishOnboarding();
                return;
            default:
                OnboardingFragment onboardingFragment5 = this.fragment;
                ym.j.e("this$0", onboardingFragment5);
                onboardingFragment5.finishOnboarding();
                return;
        }
    }
}
