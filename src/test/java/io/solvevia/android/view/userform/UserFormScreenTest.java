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
import io.solvevia.android.testing.Wait;
import io.solvevia.android.view.fetch.FetchActivity;

/** The sign-up form of a connected user: the age field (kept as a birth year) refuses an underage user, a valid form is checked on the stand-in and goes on to the fetch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class UserFormScreenTest {
    @Test
    public void underageIsRefusedThenAValidFormGoesOn() throws Exception {
        SignIn.as((App) RuntimeEnvironment.getApplication(), "alice@example.com", "secret");
        UserFormActivity activity = Robolectric.buildActivity(UserFormActivity.class).setup().get();
        DefaultTextInputView firstName = (DefaultTextInputView) activity.binding.subject;
        DefaultTextInputView age = (DefaultTextInputView) activity.binding.ageInput;
        firstName.getEditText().setText("Alice");
        age.getEditText().setText("10");
        Wait.until(() -> activity.binding.submitButton.isEnabled());
        activity.binding.submitButton.performClick();
        Wait.until(() -> age.binding.errorMessageView.getText().length() > 0);
        assertEquals(activity.getString(R.string.user_form_age_under_18), age.binding.errorMessageView.getText().toString());

        age.getEditText().setText("36");
        activity.binding.submitButton.performClick();
        Intent[] next = new Intent[1];
        Wait.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(FetchActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
