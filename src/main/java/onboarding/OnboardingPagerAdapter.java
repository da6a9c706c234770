/*
 * Feeds a ViewPager2 with four onboarding pages. Each page is a new OnboardingTextFragment that
 * learns which OnboardingPage to show from its arguments Bundle, under the ONBOARDING_SCREEN key.
 * getItemCount fixes the count at 4, and createFragment maps positions 0 to 3 onto SCREEN_1 to
 * SCREEN_4, so the two methods must change together. FragmentStateAdapter asks for fragments only
 * by position, and a new fragment is built on every call, so no page instance is reused.
 */
package onboarding;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import collections.CollectionUtils;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class OnboardingPagerAdapter extends FragmentStateAdapter {
   @Override
   public final int getItemCount() {
      // Must equal the number of cases in createFragment; raising it without adding a case makes
      // the new position throw.
      return 4;
   }

   @Override
   public final Fragment createFragment(int position) {
      Fragment result;
      switch (position) {
         case 0:
            OnboardingPage firstPage = OnboardingPage.SCREEN_1;
            Fragment firstFragment = new OnboardingTextFragment();
            Bundle firstArguments = new Bundle();
            // The page enum is stored as a Serializable in the arguments, so the fragment can read
            // it back after it is recreated from saved state.
            firstArguments.putSerializable("ONBOARDING_SCREEN", firstPage);
            firstFragment.setArguments(firstArguments);
            // Position 0 returns at once, while the other cases assign result and break; both
            // forms return the same kind of fragment.
            return firstFragment;
         case 1:
            OnboardingPage secondPage = OnboardingPage.SCREEN_2;
            Fragment secondFragment = new OnboardingTextFragment();
            Bundle secondArguments = new Bundle();
            secondArguments.putSerializable("ONBOARDING_SCREEN", secondPage);
            secondFragment.setArguments(secondArguments);
            result = secondFragment;
            break;
         case 2:
            OnboardingPage thirdPage = OnboardingPage.SCREEN_3;
            Fragment thirdFragment = new OnboardingTextFragment();
            Bundle thirdArguments = new Bundle();
            thirdArguments.putSerializable("ONBOARDING_SCREEN", thirdPage);
            thirdFragment.setArguments(thirdArguments);
            result = thirdFragment;
            break;
         case 3:
            OnboardingPage fourthPage = OnboardingPage.SCREEN_4;
            Fragment fourthFragment = new OnboardingTextFragment();
            Bundle fourthArguments = new Bundle();
            fourthArguments.putSerializable("ONBOARDING_SCREEN", fourthPage);
            fourthFragment.setArguments(fourthArguments);
            result = fourthFragment;
            break;
         default:
            // Example: if the count were raised to 5, position 4 would reach here and throw
            // "Unexpected position 4".
            throw new IllegalStateException("Unexpected position " + position);
      }

      return result;
   }

   public OnboardingPagerAdapter(FragmentActivity activity) {
      super(activity);
   }
}
