package io.solvevia.android.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.subscriptions2.CleaningFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The cleaning hub of a signed-in user: the list of the mailbox's senders, and the actions on them. */
@RunWith(RobolectricTestRunner.class)
public class CleaningJobTest {
    private SignedInApp signedIn;

    @Before
    public void start() throws Exception {
        signedIn = new SignedInApp().start();
    }

    @After
    public void stop() {
        signedIn.stop();
    }

    static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(((TextView) view).getText()).append(" | ");
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
    }

    static CleaningFragment hub(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof CleaningFragment) return (CleaningFragment) f;
        }
        return null;
    }

    @Test
    public void hubListsTheSenders() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        FetchJobTest.await(() -> false);
        CleaningFragment hub = hub(home);
        for (Fragment f : hub.getChildFragmentManager().getFragments()) System.out.println("DBG child " + f + " " + f.isVisible());
        StringBuilder out = new StringBuilder();
        texts(home.getWindow().getDecorView(), out);
        System.out.println("DBG texts " + out);
        hub.getBinding().viewCleaningFetch.buttonRefreshCleaningFetch.performClick();
        FetchJobTest.await(() -> false);
        for (Fragment f : hub.getChildFragmentManager().getFragments()) System.out.println("DBG child " + f + " " + f.isVisible());
        app.cleaning.ui.CleaningListFragment list = (app.cleaning.ui.CleaningListFragment) hub.getChildFragmentManager().getFragments().get(0);
        System.out.println("DBG items " + list.getAdapter().getItemCount() + " container " + hub.getBinding().containerFragment.getVisibility() + " " + list.getViewModel().getSubscriptionsForTab(2).size());
        out.setLength(0);
        texts(home.getWindow().getDecorView(), out);
        System.out.println("DBG texts " + out);
    }
}
