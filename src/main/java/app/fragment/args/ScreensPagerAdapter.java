/*
 * Supplies the pages of a pager. a reports how many positions exist for pageKind, and o builds a
 * new fragment for one position, with its class and arguments chosen from pageKind and position.
 * The counts from a must stay in step with the positions o handles, since any other position
 * throws IllegalStateException.
 */
package app.fragment.args;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.demo.DemoSlideType;
import app.demo.DemoSlidesFragment;
import app.sharing.CarbonEmissionFragment;
import app.sharing.StatsType;

import onboarding.OnboardingCardsFragment;
import onboarding.OnboardingCardsScreen;
import onboarding.OnboardingPage;
import onboarding.OnboardingFoxScreen;
import onboarding.OnboardingIllustrationFragment;
import onboarding.OnboardingIllustrationFragment2;

/**
 * Pager adapter whose page set is fixed by pageKind. Kind 0 gives two action lists, 1 four
 * carbon-emission slides, 2 three demo slides, 3 four onboarding cards and 4 four fox
 * illustrations. Any other value gives the four OnboardingPage screens.
 */
public final class ScreensPagerAdapter extends z5.b_2 {
    /**
     * Set at construction, it picks both the page count and the page fragments. Any value other
     * than 0 to 4, negatives included, gets the default four-page set.
     */
    public final int pageKind;

    public ScreensPagerAdapter(FragmentActivity fragmentManager, int pageKind) {
        // Gives the base class the activity, so pages are managed through that activity rather
        // than through a parent fragment.
        super(fragmentManager);
        this.pageKind = pageKind;
    }

    public ScreensPagerAdapter(Fragment fragment, int pageKind) {
        // getChildFragmentManager and getLifecycle tie the pages to the hosting fragment: they are
        // added to its child manager and follow its lifecycle.
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        this.pageKind = pageKind;
    }

    // Number of pages for each page kind.
    @Override
    public final int a() {
        // For example, pageKind 2 gives 3 and pageKind 0 gives 2. Kinds 1, 3 and 4, and any other
        // value, all give 4, which matches the four positions each of those o branches handles.
        if (pageKind == 0) return 2;
        if (pageKind == 2) return 3;
        return 4;
    }

    @Override
    public final Fragment o(int position) {
        switch (pageKind) {
            case 0:
                // Position 0 gets AUTO_DELETED and position 1 gets KEPT under
                // KEY_NEWSLETTER_ACTION_TYPE. Each page also gets its own position as
                // KEY_PAGE_POSITION, so the KEPT page carries 1.
                if (position == 0) {
                    MyActionsFragment f = new MyActionsFragment();
                    f.setArguments(za.f_2.k(new kotlin.Pair[] {
                            new kotlin.Pair("KEY_NEWSLETTER_ACTION_TYPE", "AUTO_DELETED"),
                            new kotlin.Pair("KEY_PAGE_POSITION", position)}));
                    return f;
                }
                if (position == 1) {
                    MyActionsFragment f = new MyActionsFragment();
                    f.setArguments(za.f_2.k(new kotlin.Pair[] {
                            new kotlin.Pair("KEY_NEWSLETTER_ACTION_TYPE", "KEPT"),
                            new kotlin.Pair("KEY_PAGE_POSITION", position)}));
                    return f;
                }
                // Kinds 0 to 2 report a bad position as the position followed by " is not
                // supported", for example "2 is not supported" for kind 0.
                throw new IllegalStateException(position + " is not supported");

            // Four slides in a fixed order, all of one fragment class and told apart only by the
            // StatsType under SLIDE_TYPE_KEY.
            case 1:
                if (position == 0) {
                    Fragment f = new CarbonEmissionFragment();
                    Bundle b = new Bundle();
                    b.putSerializable("SLIDE_TYPE_KEY", StatsType.CARBON_EMISSION_FOR_MAILS);
                    f.setArguments(b);
                    return f;
                }
                if (position == 1) {
                    Fragment f = new CarbonEmissionFragment();
                    Bundle b = new Bundle();
                    b.putSerializable("SLIDE_TYPE_KEY", StatsType.MAILS_SENT_PER_SECOND);
                    f.setArguments(b);
                    return f;
                }
                if (position == 2) {
                    Fragment f = new CarbonEmissionFragment();
                    Bundle b = new Bundle();
                    b.putSerializable("SLIDE_TYPE_KEY", StatsType.CARBON_EMISSION_FOR_INTERNET);
                    f.setArguments(b);
                    return f;
                }
                if (position == 3) {
                    Fragment f = new CarbonEmissionFragment();
                    Bundle b = new Bundle();
                    b.putSerializable("SLIDE_TYPE_KEY", StatsType.MAILBOX_NEVER_CLEANED_CARBON_EMISSION);
                    f.setArguments(b);
                    return f;
                }
                throw new IllegalStateException(position + " is not supported");

            case 2:
                // Demo slides reuse kind 1's SLIDE_TYPE_KEY but store a DemoSlideType there
                // instead of a StatsType.
                if (position == 0) {
                    Fragment f = new DemoSlidesFragment();
                    Bundle b = new Bundle();
                    b.putSerializable("SLIDE_TYPE_KEY", DemoSlideType.SPAM);
                    f.setArguments(b);
                    return f;
                }
                if (position == 1) {
                    Fragment f = new DemoSlidesFragment();
                    Bundle b = new Bundle();
                    b.putSerializable("SLIDE_TYPE_KEY", DemoSlideType.STATS);
                    f.setArguments(b);
                    return f;
                }
                if (position == 2) {
                    Fragment f = new DemoSlidesFragment();
                    Bundle b = new Bundle();
                    b.putSerializable("SLIDE_TYPE_KEY", DemoSlideType.HISTORY);
                    f.setArguments(b);
                    return f;
                }
                throw new IllegalStateException(position + " is not supported");

            // Kinds 3, 4 and the default share the ONBOARDING_SCREEN key, but each puts a
            // different enum type under it (OnboardingCardsScreen, OnboardingFoxScreen,
            // OnboardingPage). Screens are therefore not interchangeable between these fragment
            // classes.
            case 3:
                // Positions 0 to 3 map in order to SCREEN_1 through SCREEN_4 of
                // OnboardingCardsScreen. Kind 4 and the default follow the same order with their
                // own enums.
                if (position == 0) {
                    OnboardingCardsFragment f = new OnboardingCardsFragment();
                    Bundle b = new Bundle();
                    b.putSerializable("ONBOARDING_SCREEN", OnboardingCardsScreen.SCREEN_1);
                    f.setArguments(b);
                    return f;
                }
                if (position == 1) {
                    OnboardingCardsFragment f = new OnboardingCardsFragment();
                    Bundle b = new Bundle();
                    b.putSerializable("ONBOARDING_SCREEN", OnboardingCardsScreen.SCREEN_2);
                    f.setArguments(b);
                    return f;
                }
                if (position == 2) {
                    OnboardingCardsFragment f = new OnboardingCardsFragment();
                    Bundle b = new Bundle();
                    b.putSerializable("ONBOARDING_SCREEN", OnboardingCardsScreen.SCREEN_3);
                    f.setArguments(b);
                    return f;
                }
                if (position == 3) {
                    OnboardingCardsFragment f = new OnboardingCardsFragment();
                    Bundle b = new Bundle();
                    b.putSerializable("ONBOARDING_SCREEN", OnboardingCardsScreen.SCREEN_4);
                    f.setArguments(b);
                    return f;
                }
                // Kinds 3, 4 and the default build their message through fg.c_2.h with the prefix
                // "Unexpected position ", not in the form kinds 0 to 2 use.
                throw new IllegalStateException(fg.c_2.h("Unexpected position ", position));

            case 4:
                if (position == 0) {
                    // OnboardingIllustrationFragment here and OnboardingIllustrationFragment2 in
                    // the default branch are separate classes, and each gets its own screen enum.
                    OnboardingIllustrationFragment f = new OnboardingIllustrationFragment();
                    Bundle b = new Bundle();
                    b.putSerializable("ONBOARDING_SCREEN", OnboardingFoxScreen.SCREEN_1);
                    f.setArguments(b);
                    return f;
                }
                if (position == 1) {
                    OnboardingIllustrationFragment f = new OnboardingIllustrationFragment();
                    Bundle b = new Bundle();
                    b.putSerializable("ONBOARDING_SCREEN", OnboardingFoxScreen.SCREEN_2);
                    f.setArguments(b);
                    return f;
                }
                if (position == 2) {
                    OnboardingIllustrationFragment f = new OnboardingIllustrationFragment();
                    Bundle b = new Bundle();
                    b.putSerializable("ONBOARDING_SCREEN", OnboardingFoxScreen.SCREEN_3);
                    f.setArguments(b);
                    return f;
                }
                if (position == 3) {
                    OnboardingIllustrationFragment f = new OnboardingIllustrationFragment();
                    Bundle b = new Bundle();
                    b.putSerializable("ONBOARDING_SCREEN", OnboardingFoxScreen.SCREEN_4);
                    f.setArguments(b);
                    return f;
                }
                throw new IllegalStateException(fg.c_2.h("Unexpected position ", position));

            default:
                // Reached for any pageKind other than 0 to 4, so an unknown kind still gets four
                // pages rather than an error.
                if (position == 0) {
                    OnboardingIllustrationFragment2 f = new OnboardingIllustrationFragment2();
                    Bundle b = new Bundle();
                    b.putSerializable("ONBOARDING_SCREEN", OnboardingPage.SCREEN_1);
                    f.setArguments(b);
                    return f;
                }
                if (position == 1) {
                    OnboardingIllustrationFragment2 f = new OnboardingIllustrationFragment2();
                    Bundle b = new Bundle();
                    b.putSerializable("ONBOARDING_SCREEN", OnboardingPage.SCREEN_2);
                    f.setArguments(b);
                    return f;
                }
                if (position == 2) {
                    OnboardingIllustrationFragment2 f = new OnboardingIllustrationFragment2();
                    Bundle b = new Bundle();
                    b.putSerializable("ONBOARDING_SCREEN", OnboardingPage.SCREEN_3);
                    f.setArguments(b);
                    return f;
                }
                if (position == 3) {
                    OnboardingIllustrationFragment2 f = new OnboardingIllustrationFragment2();
                    Bundle b = new Bundle();
                    b.putSerializable("ONBOARDING_SCREEN", OnboardingPage.SCREEN_4);
                    f.setArguments(b);
                    return f;
                }
                throw new IllegalStateException(fg.c_2.h("Unexpected position ", position));
        }
    }
}
