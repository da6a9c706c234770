/*
 * Shows InvalidCredentialsDialog on a bare FragmentActivity and idles the main looper, so the
 * fragment transaction commits and the dialog's view exists. It then reads the shared form binding
 * the dialog kept. It checks that the binding is the info-dialog kind with the invalid-credential
 * title, a visible detail text, a hidden emoji and a try-again label. Clicking that button and
 * idling again must leave no fragment under the tag "invalid", because dismissal also runs through
 * the looper.
 */
package dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.dispatch2.AppPasswordFormBinding;
import io.solvevia.android.R;

/** The invalid-credentials dialog fills the shared info layout (AppPasswordFormBinding.inflate) and any button closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InvalidCredentialsDialogTest {
    @Test
    public void showsTheLoginAdviceAndClosesOnTryAgain() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The Material components in the layout need AppTheme's attributes, so the theme is set
        // before setup.
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        InvalidCredentialsDialog dialog = new InvalidCredentialsDialog();
        dialog.show(activity.getSupportFragmentManager(), "invalid");
        // show only schedules the transaction, so without this idle the binding would not be
        // filled yet.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        AppPasswordFormBinding binding = dialog.binding;
        assertEquals(AppPasswordFormBinding.KIND_INFO_DIALOG, binding.kind);
        assertEquals(activity.getString(R.string.invalid_credential_title), ((TextView) binding.titleText).getText().toString());
        assertEquals(View.VISIBLE, ((TextView) binding.detailText).getVisibility());
        assertEquals(View.GONE, ((TextView) binding.emojiText).getVisibility());
        MaterialButton tryAgain = (MaterialButton) binding.secondaryButton;
        assertEquals(activity.getString(R.string.invalid_credential_cta_try_again), tryAgain.getText().toString());

        tryAgain.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The tag is the one passed to show, so null here means the dismissal was committed.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("invalid"));
    }
}
