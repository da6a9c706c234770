package onboarding;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Five fixed pages, each an OnboardingFragment that is told which screen to show through its
 * arguments.
 */
public final class OnboardingPagerAdapter2 extends z5.b_2 {
    public OnboardingPagerAdapter2(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public final int a() {
        // Must equal the number of positions handled in o(); a larger count reaches the throw
        // below.
        return 5;
    }

    @Override
    public final Fragment o(int position) {
        if (position == 0) {
            OnboardingScreen screen = OnboardingScreen.CLEAN_CONTROL;
            Fragment fragment = new OnboardingFragment();
            Bundle bundle = new Bundle();
            // Pages differ only in the screen stored here, as a Serializable enum under the key
            // ONBOARDING_SCREEN.
            bundle.putSerializable("ONBOARDING_SCREEN", screen);
            fragment.setArguments(bundle);
            return fragment;
        }
        if (position == 1) {
            OnboardingScreen screen = OnboardingScreen.SPAM_ISOLATED;
            Fragment fragment = new OnboardingFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("ONBOARDING_SCREEN", screen);
            fragment.setArguments(bundle);
            return fragment;
        }
        if (position == 2) {
            OnboardingScreen screen = OnboardingScreen.CLEAN_STATS;
            Fragment fragment = new OnboardingFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("ONBOARDING_SCREEN", screen);
            fragment.setArguments(bundle);
            return fragment;
        }
        if (position == 3) {
            OnboardingScreen screen = OnboardingScreen.SEARCH_FILTERS;
            Fragment fragment = new OnboardingFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("ONBOARDING_SCREEN", screen);
            fragment.setArguments(bundle);
            return fragment;
        }
        if (position == 4) {
            OnboardingScreen screen = OnboardingScreen.LIST_CARD;
            Fragment fragment = new OnboardingFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("ONBOARDING_SCREEN", screen);
            fragment.setArguments(bundle);
            return fragment;
        }
        // Positions outside 0 to 4 have no page.
        throw new IllegalStateException(fg.c_2.h("Unexpected position ", position));
    }
}
