package io.solvevia.android.view.deeplink;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.solvevia.android.App;
import io.solvevia.android.testing.ConnectStandInApp;
import io.solvevia.android.testing.SignIn;
import io.solvevia.android.testing.Wait;
import io.solvevia.android.view.home.HomeActivity;
import io.solvevia.android.view.magiclink.email.EmailMagicLinkActivity;

/** An opened deep link: without a signed-in user it leads to the magic-link sign-in, with one it opens home. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectStandInApp.class)
public class CheckDeepLinkTest {
    private Intent open(String link) {
        CheckDeepLinkActivity activity = Robolectric.buildActivity(CheckDeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        Intent[] next = new Intent[1];
        Wait.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void linkGoesToMagicLinkSignInThenHomeOnceSignedIn() throws Exception {
        assertEquals(EmailMagicLinkActivity.class.getName(), open("https://app.example/stats-link").getComponent().getClassName());
        SignIn.as((App) RuntimeEnvironment.getApplication(), "alice@example.com", "secret");
        assertEquals(HomeActivity.class.getName(), open("https://app.example/stats-link").getComponent().getClassName());
    }
}
