/*
 * Both tests sign in with SignIn.as before building UserFormActivity and type into the form's
 * DefaultTextInputView fields through their EditTexts. They poll with Wait.until because enabling
 * submit, showing field errors and starting the next activity all happen after asynchronous
 * checks. Errors are read from each field's errorMessageView and compared with the app's string
 * resources. Success means FetchActivity is the next started activity. The referral test also
 * reads server state through app.solveviaAPI, both to get a valid partner code and to confirm that
 * the referral was recorded.
 */
package io.solvevia.android.view.userform;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.albenor.auth.presentation.customviews.DefaultTextInputView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.solvevia.android.App;
import io.solvevia.android.R;
import io.solvevia.android.testing.StandInApp;
import io.solvevia.android.testing.SignIn;
import io.solvevia.android.testing.SignedIn;
import io.solvevia.android.testing.Wait;
import io.solvevia.android.view.fetch.FetchActivity;

/**
 * The sign-up form of a connected user: the age field (kept as a birth year) refuses an underage user, a valid form is
 * checked on the stand-in and goes on to the fetch; a wrong referral code shows its field error, a friend's code is
 * recorded at the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class UserFormScreenTest {
    @Test
    public void underageIsRefusedThenAValidFormGoesOn() throws Exception {
        SignIn.as((App) RuntimeEnvironment.getApplication(), "alice@example.com", "secret");
        UserFormActivity activity = Robolectric.buildActivity(UserFormActivity.class).setup().get();
        // The first-name field is bound as subject, so the name is typed there.
        DefaultTextInputView firstName = (DefaultTextInputView) activity.binding.subject;
        DefaultTextInputView age = (DefaultTextInputView) activity.binding.ageInput;
        firstName.getEditText().setText("Alice");
        // Age 10 still lets submit become enabled, as the wait below shows. The underage refusal
        // comes only after the click, as a field error on the age input.
        age.getEditText().setText("10");
        Wait.until(() -> activity.binding.submitButton.isEnabled());
        activity.binding.submitButton.performClick();
        // The error text appears only after the submit is checked, so the test polls for non-empty
        // text before comparing it with user_form_age_under_18.
        Wait.until(() -> age.binding.errorMessageView.getText().length() > 0);
        assertEquals(activity.getString(R.string.user_form_age_under_18), age.binding.errorMessageView.getText().toString());

        // Submit is clicked without waiting again, so the test relies on the button staying
        // enabled after the age error.
        age.getEditText().setText("36");
        activity.binding.submitButton.performClick();
        // Java lambdas may capture only effectively final locals, so a one-element array lets the
        // polling lambda keep the intent it found.
        Intent[] next = new Intent[1];
        Wait.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(FetchActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void aWrongReferralCodeShowsItsErrorAndAFriendsCodeIsRecorded() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // SignedIn.INSTANCE is the Kotlin object seen from Java. connect returns the value that
        // getUser and getReferrals take to identify this second account.
        String friend = SignedIn.INSTANCE.connect("alice.work@example.org", "secret2", null);
        // The friend's real partner code is read back from the server, so the later submit uses a
        // code that the server accepts.
        String friendCode = app.solveviaAPI.getUser(friend).execute().body().getPartnerCode();
        SignIn.as(app, "alice@example.com", "secret");
        UserFormActivity activity = Robolectric.buildActivity(UserFormActivity.class).setup().get();
        DefaultTextInputView referral = (DefaultTextInputView) activity.binding.referralCodeInput;
        ((DefaultTextInputView) activity.binding.subject).getEditText().setText("Alice");
        ((DefaultTextInputView) activity.binding.ageInput).getEditText().setText("36");
        // Submit still becomes enabled with this code, which shows that a referral code is judged
        // only when the form is sent.
        referral.getEditText().setText("NOPE0000");
        Wait.until(() -> activity.binding.submitButton.isEnabled());
        activity.binding.submitButton.performClick();
        Wait.until(() -> referral.binding.errorMessageView.getText().length() > 0);
        assertEquals(activity.getString(R.string.referral_error), referral.binding.errorMessageView.getText().toString());
        // The wrong code keeps the form from being sent until the field is emptied (then a code is checked on submit).
        Wait.until(() -> !activity.binding.submitButton.isEnabled());
        referral.getEditText().setText("");
        // After the field is cleared, the friend's code is typed in and the test waits for submit
        // to be enabled again before clicking.
        referral.getEditText().setText(friendCode);
        Wait.until(() -> activity.binding.submitButton.isEnabled());
        activity.binding.submitButton.performClick();
        Intent[] next = new Intent[1];
        Wait.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(FetchActivity.class.getName(), next[0].getComponent().getClassName());
        // The referral is stored against the friend's account: the friend's first referee carries
        // the name "Alice" typed in the form.
        assertEquals("Alice", app.solveviaAPI.getReferrals(friend).execute().body().getReferees().get(0).getName());
    }
}
