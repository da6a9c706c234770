/*
 * Checks two step machines and one screen. GoogleLoginViewModel moves through next, failure and
 * success calls, and its stateLiveData is read after each. StepGoogleViewModel maps a public step
 * counter to a State each time updateState runs. StepGoogleBActivity must launch LoginActivity
 * once, and must not launch it again after being recreated.
 */
package googlelogin

import android.app.Application
import android.content.Intent
import fh.StepGoogleViewModel
import io.solvevia.android.testing.StandInApp
import io.solvevia.android.view.login.LoginActivity
import io.solvevia.android.view.login.gmail.manual.step.b.StepGoogleBActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The manual Gmail steps: done moves on to the login; a failed app password detours through two-step set-up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GoogleLoginViewModelTest {
    @Test
    fun stepsLeadToTheLogin() {
        val model = GoogleLoginViewModel()
        // From a new model, one next reaches AppPasswordRedirect.
        model.next()
        assertEquals(GoogleLoginViewModel.State.AppPasswordRedirect, model.stateLiveData.value)
        model.next()
        // After a second next, a failure detours to Tfa. Another failure returns to AppPassword
        // with the flag set to true.
        model.failure()
        assertEquals(GoogleLoginViewModel.State.Tfa, model.stateLiveData.value)
        model.failure()
        assertEquals(GoogleLoginViewModel.State.AppPassword(true), model.stateLiveData.value)
        // Three successes from AppPassword(true) reach Imap, and one more next reaches Login.
        repeat(3) { model.success() }
        assertEquals(GoogleLoginViewModel.State.Imap, model.stateLiveData.value)
        model.next()
        assertEquals(GoogleLoginViewModel.State.Login, model.stateLiveData.value)
    }

    @Test
    fun firstVersionStartsAfterTheIntro() {
        val model = StepGoogleViewModel()
        // With the step as constructed, the first updateState already gives AppPassword(false), so
        // nothing before it is shown.
        model.updateState()
        assertEquals(StepGoogleViewModel.State.AppPassword(false), model.state.value)
        // The state is derived only from step: 4 maps to Imap and 5 maps to Login.
        model.step = 4
        model.updateState()
        assertEquals(StepGoogleViewModel.State.Imap, model.state.value)
        model.step++
        model.updateState()
        assertEquals(StepGoogleViewModel.State.Login, model.state.value)
    }

    @Test
    @Config(application = StandInApp::class)
    fun recreatedScreenDoesNotOpenTheLoginAgain() {
        val controller = Robolectric.buildActivity(StepGoogleBActivity::class.java, Intent().putExtra("EMAIL", "bob@gmail.com")).setup()
        // Setting step to 5 and calling next is what launches LoginActivity.
        controller.get().viewModel.step = 5
        controller.get().viewModel.next()
        assertEquals(LoginActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
        // The recreated activity gets a new shadow, so a null here means it did not replay the
        // launch.
        controller.recreate()
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }
}
