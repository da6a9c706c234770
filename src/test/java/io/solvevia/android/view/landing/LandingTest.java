/*
 * Robolectric tests that drive LandingActivity through its email field and buttons. The
 * FirstRunBackend rule serves the requests the screen makes, and each test polls with
 * FirstRunBackend.await because dialogs, error text and started intents arrive asynchronously. The
 * email cases share submit and errorLine. The magic-link case follows the chain of started
 * intents: from the landing to EmailMagicLinkActivity, then through a VIEW deep link into
 * CheckMagicLinkActivity, then to the user stored in the database and the preferences. Other cases
 * set the server health, preferences, intent extras, connectivity or CommonUtils.api before the
 * activity is built, because the screen acts on them when it is created.
 */
package io.solvevia.android.view.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.util.concurrent.Executors;

import io.solvevia.android.R;
import io.solvevia.android.data.entity.User;
import io.solvevia.android.view.deeplink.CheckDeepLinkActivity;
import io.solvevia.android.view.magiclink.check.CheckMagicLinkActivity;
import io.solvevia.android.view.magiclink.email.EmailMagicLinkActivity;
import io.solvevia.android.view.userform.UserFormActivity;
import app.auth.magiclink.MagicLinkCheckInboxFragment;
import app.auth.dialog.UnsupportedProviderDialog;
import app.healthcheck.HealthCheckDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Landing A: an email goes through the local check and the provider check, and the handler opens what the outcome asks. */
@RunWith(RobolectricTestRunner.class)
public class LandingTest {
    /**
     * JUnit makes a new test instance, and so a new backend, for every test method. Tests reach
     * the server's state through backend.server.backend (setHealth, magicTokenOf, load) and the
     * application through backend.app.
     */
    @Rule
    public final FirstRunBackend backend = new FirstRunBackend();

    /**
     * Builds and fully sets up a fresh landing screen, types the address and clicks submit. It
     * returns at once, so callers must wait for whatever the submission produces.
     */
    private LandingActivity submit(String email) {
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        activity.binding.emailInput.getEditText().setText(email);
        activity.binding.submitButton.performClick();
        return activity;
    }

    /**
     * Reads the input's error line, which stays empty until the check reports something. Callers
     * wait for a non-zero length before comparing the text.
     */
    private static String errorLine(LandingActivity activity) {
        return activity.binding.emailInput.binding.errorMessageView.getText().toString();
    }

    @Test
    public void theLocalCheckNamesAMissingAtApartFromOtherMalformedAddresses() throws Exception {
        // With no '@' at all, the local check reports the dedicated error_email_message.
        LandingActivity noAt = submit("anna.gmail.com");
        assertTrue(FirstRunBackend.await(() -> errorLine(noAt).length() > 0));
        assertEquals(noAt.getString(R.string.error_email_message), errorLine(noAt));

        // This address has an '@' but no dot after it, so the generic login_error_invalid_email is
        // expected instead.
        LandingActivity malformed = submit("anna@gmail");
        assertTrue(FirstRunBackend.await(() -> errorLine(malformed).length() > 0));
        assertEquals(malformed.getString(R.string.login_error_invalid_email), errorLine(malformed));
        // A refused address must not start any screen.
        assertNull(shadowOf(malformed).getNextStartedActivity());
    }

    @Test
    public void anAddressOfNoKnownProviderShowsTheUnsupportedProviderDialog() throws Exception {
        // The domain belongs to no known provider; the dialog is looked up by its class name,
        // which is the tag it is shown under.
        LandingActivity activity = submit("anna@nowhere-mail.org");
        assertTrue(FirstRunBackend.await(() ->
                activity.getSupportFragmentManager().findFragmentByTag(UnsupportedProviderDialog.class.getName()) != null));
    }

    @Test
    public void maintenanceShowsTheHealthCheckDialog() throws Exception {
        // Health is set before the activity is built and nothing is submitted, so the dialog can
        // only come from the check the screen runs when it starts.
        backend.server.backend.setHealth("MAINTENANCE", null);
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        assertTrue(FirstRunBackend.await(() ->
                activity.getSupportFragmentManager().findFragmentByTag(HealthCheckDialog.class.getName()) != null));
    }

    @Test
    public void findOutMoreOpensItsStaticPages() throws Exception {
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        // The button shows FindOutMoreDialog, and the dialog's FAQ button then starts the static
        // page.
        activity.binding.findOutMore.performClick();
        androidx.fragment.app.FragmentManager fm = activity.getSupportFragmentManager();
        assertTrue(FirstRunBackend.await(() -> fm.findFragmentByTag(app.landing.FindOutMoreDialog.class.getName()) != null));

        fm.findFragmentByTag(app.landing.FindOutMoreDialog.class.getName()).requireView().findViewById(R.id.buttonFAQ).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(io.solvevia.android.view.web.StaticWebViewActivity.class.getName(), page.getComponent().getClassName());
        io.solvevia.android.view.web.StaticWebViewActivity web =
                Robolectric.buildActivity(io.solvevia.android.view.web.StaticWebViewActivity.class, page).setup().get();
        // Building the started activity from the same intent shows that the extra it carries
        // selects the FAQ page.
        assertEquals(pages.ShareType.FAQ, web.page);
    }

    /** The link as the system opens it (the deep link's VIEW filter), then the magic-link check it is handed to. */
    private static CheckMagicLinkActivity openLink(String link) throws Exception {
        // The link becomes the data URI of a VIEW intent, so CheckDeepLinkActivity receives it the
        // way a tapped link would arrive.
        Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link));
        // The deep-link screen forwards asynchronously; nextStarted waits for the intent it
        // starts.
        Intent check = FirstRunBackend.nextStarted(Robolectric.buildActivity(CheckDeepLinkActivity.class, view).setup().get());
        assertEquals(CheckMagicLinkActivity.class.getName(), check.getComponent().getClassName());
        return Robolectric.buildActivity(CheckMagicLinkActivity.class, check).setup().get();
    }

    @Test
    public void knownProviderEmailOpensTheMagicLinkWhoseMailedLinkSignsTheNewUserInOnce() throws Exception {
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        activity.binding.emailInput.getEditText().setText("new.user@gmail.com");
        // Submits through the keyboard's Done action instead of the button, so the editor-action
        // path must trigger the same submission.
        activity.binding.emailInput.getEditText().onEditorAction(EditorInfo.IME_ACTION_DONE);

        Intent next = FirstRunBackend.nextStarted(activity);
        assertNotNull(next);
        assertEquals(EmailMagicLinkActivity.class.getName(), next.getComponent().getClassName());
        // The extra records that the landing has already requested the link, so the magic-link
        // screen can go straight to its check-inbox step.
        assertTrue(next.getBooleanExtra("KEY_REQUESTED", false));

        // the screen asks the link for the address it was handed; the mailed link (the stand-in's token) is checked
        EmailMagicLinkActivity magic = Robolectric.buildActivity(EmailMagicLinkActivity.class, next).setup().get();
        // The check-inbox fragment appears in the container once the screen has processed the
        // handed address.
        assertTrue(FirstRunBackend.await(() -> magic.getSupportFragmentManager().findFragmentById(R.id.containerFragment) instanceof MagicLinkCheckInboxFragment));
        // The token is the one the server issued for this exact address, so the link matches the
        // submission just made.
        String link = "solvevia://magic-link?code=" + backend.server.backend.magicTokenOf("new.user@gmail.com");
        CheckMagicLinkActivity check = openLink(link);
        assertTrue(FirstRunBackend.await(() -> check.findViewById(R.id.viewSuccess).getVisibility() == View.VISIBLE));
        check.findViewById(R.id.buttonActionSuccess).performClick();
        // The success button opens the new-user form.
        assertEquals(UserFormActivity.class.getName(), shadowOf(check).getNextStartedActivity().getComponent().getClassName());
        // The DAO is read on a separate single thread, and get() blocks until the row is returned.
        User user = Executors.newSingleThreadExecutor().submit(() -> backend.app.userRepository.userDao.getUser()).get();
        assertNotNull(user.getToken());
        // The sign-in stored the same token both in the database row and as the preference's
        // access token.
        assertEquals(user.getToken(), backend.app.getPreferences().getAccessToken());

        // a used link shows the check's error
        CheckMagicLinkActivity again = openLink(link);
        // The second opening of the identical link must land on the error view, because the token
        // was already consumed.
        assertTrue(FirstRunBackend.await(() -> again.findViewById(R.id.viewError).getVisibility() == View.VISIBLE));
        assertEquals(again.getString(R.string.magic_error_title), ((TextView) again.findViewById(R.id.textViewErrorTitle)).getText().toString());
    }

    @Test
    public void withNotificationsAllowedAReturningUserWhoseGrantLapsedReachesTheConsentNotTheNewAccountsOnlyDialog() throws Exception {
        // This precondition is asserted so that the consent path below really runs with
        // notifications allowed.
        assertTrue(androidx.core.app.NotificationManagerCompat.from(backend.app).areNotificationsEnabled());
        io.solvevia.android.testing.SignedIn.INSTANCE.connect("alice@example.com", "secret", null);
        // Marks Alice's mailbox on the server as having an invalid grant, the lapsed-grant case
        // the test name describes.
        backend.server.backend.load(com.google.gson.JsonParser.parseString(
                "{\"mailboxes\":[{\"email\":\"alice@example.com\",\"invalidGrant\":true}]}").getAsJsonObject());
        LandingActivity activity = submit("alice@example.com");
        androidx.fragment.app.FragmentManager fm = activity.getSupportFragmentManager();
        // The returning user must reach the consent dialog, and the new-accounts-only dialog must
        // not appear at all.
        assertTrue(FirstRunBackend.await(() -> fm.findFragmentByTag(auth.consent.ConsentDialogFragment.class.getName()) != null));
        assertNull(fm.findFragmentByTag(app.landing.NewAccountOnlyDialog.class.getName()));
    }

    @Test
    public void aProviderThatTakesNoNewMailboxesIsNamedInTheUnavailableDialogWhichOkCloses() throws Exception {
        // The two extras open the landing directly in its unavailable-provider state for the
        // provider "gmx".
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LandingActivity.class)
                .putExtra("KEY_UNAVAILABLE", true).putExtra("KEY_PROVIDER", "gmx");
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class, intent).setup().get();
        androidx.fragment.app.FragmentManager fm = activity.getSupportFragmentManager();
        String tag = app.landing.ProviderUnavailableDialog.class.getName();
        assertTrue(FirstRunBackend.await(() -> fm.findFragmentByTag(tag) != null));
        android.view.View dialog = fm.findFragmentByTag(tag).requireView();
        // The description names the provider with a capital first letter, so "gmx" is shown as
        // "Gmx".
        assertTrue(((android.widget.TextView) dialog.findViewById(R.id.textViewUnavailableDesc)).getText().toString().contains("Gmx"));

        dialog.findViewById(R.id.buttonUnavailable).performClick();
        // Clicking OK dismisses the dialog; the test waits for the tag to disappear from the
        // fragment manager.
        assertTrue(FirstRunBackend.await(() -> fm.findFragmentByTag(tag) == null));
    }

    @Test
    public void offlineTheUnreachableServerGivesThePoorConnectionToast() throws Exception {
        // a host no name server knows, on a device without a network (so the app's own reachability ping never runs)
        okhttp3.OkHttpClient noDns = new okhttp3.OkHttpClient.Builder().dns(host -> { throw new java.net.UnknownHostException(host); }).build();
        // Every lookup throws UnknownHostException, so every call on this client fails before any
        // connection is made. CommonUtils.api is a static field, so the failing API replaces the
        // one every caller in the process reads.
        app.util.CommonUtils.api = new retrofit2.Retrofit.Builder().baseUrl("http://no-such-host.invalid/").client(noDns)
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).build().create(authapi.AuthApi.class);
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);

        LandingActivity offline = submit("anna@gmail.com");
        // Compares against the latest toast, so this toast must be the last one shown after the
        // failed call.
        assertTrue(FirstRunBackend.await(() -> offline.getString(R.string.poor_internet_connection).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(offline).getNextStartedActivity());
        // Nothing opens and the field stays enabled, so the user can correct the address or retry.
        assertTrue(offline.binding.emailInput.isEnabled());
    }

    @Test
    public void typingADomainOffersTheMatchingProvidersAndAPickCompletesTheAddress() throws Exception {
        // The provider list is stored as one comma-separated string. commit() writes it
        // synchronously before the activity that reads it is built.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit()
                .putString("KEY_LANDING_PROVIDERS", "gmail.com, gmx.com, outlook.com").commit();
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        // After the '@', "gm" is a prefix of gmail.com and gmx.com but not of outlook.com, which
        // gives the three assertions below.
        activity.binding.emailInput.getEditText().setText("anna@gm");
        android.view.View compose = activity.findViewById(android.R.id.content);
        // ComposeTexts.of collects the texts rendered under the content root; the wait covers the
        // suggestions appearing asynchronously.
        assertTrue(FirstRunBackend.await(() -> app.attachments.ComposeTexts.INSTANCE.of(compose).contains("gmx.com")));
        assertTrue(app.attachments.ComposeTexts.INSTANCE.of(compose).contains("gmail.com"));
        assertTrue(!app.attachments.ComposeTexts.INSTANCE.of(compose).contains("outlook.com"));

        app.attachments.ComposeTexts.INSTANCE.click(compose, "gmail.com");
        assertEquals("anna@gmail.com", activity.binding.emailInput.getEditText().getText().toString());
    }
}
