/*
 * Builds AppPasswordFlowAutoView directly and checks its texts and visibilities after calls on it.
 * showProviderSetup writes the provider into the title and shows the IMAP step for "gmail" only.
 * setStepStatus appends "..." to a step's title while it is loading and removes it again on
 * success.
 */
package io.solvevia.android.view.login.apppassword

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import io.solvevia.android.R
import io.solvevia.android.view.login.apppassword.LinearFlowStep.FlowStepKind
import io.solvevia.android.view.login.apppassword.LinearFlowStep.StepStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The automatic flow's overlay: provider setup text, the IMAP step for Gmail only, step status marks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppPasswordFlowAutoViewTest {

    /**
     * The test application has no app theme, and Material components need a MaterialComponents
     * theme, so the view is built on a themed wrapper.
     */
    private fun view() = AppPasswordFlowAutoView(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light),
        null
    )

    @Test
    fun providerSetupShowsImapStepForGmailOnly() {
        val gmail = view().apply { showProviderSetup("gmail") }
        assertEquals("Setting up your gmail account", gmail.findViewById<TextView>(R.id.textViewTitle)!!.text.toString())
        assertEquals(View.VISIBLE, gmail.findViewById<View>(R.id.flowStepImap)!!.visibility)
        // During setup the primary button stays hidden.
        assertEquals(View.GONE, gmail.findViewById<View>(R.id.buttonPrimary)!!.visibility)

        val yahoo = view().apply { showProviderSetup("yahoo") }
        assertEquals(View.GONE, yahoo.findViewById<View>(R.id.flowStepImap)!!.visibility)
    }

    @Test
    fun loadingAddsDotsAndSuccessStripsThem() {
        val view = view()
        // Every step reuses the same title id, so the title is looked up inside the IMAP step to
        // get the right one.
        val title = view.findViewById<LinearFlowStep>(R.id.flowStepImap)!!.findViewById<TextView>(R.id.textViewFlowStep)!!
        view.setStepStatus(FlowStepKind.IMAP_GENERATION, StepStatus.LOADING)
        assertEquals("Enabling IMAP...", title.text.toString())
        view.setStepStatus(FlowStepKind.IMAP_GENERATION, StepStatus.SUCCESS)
        assertEquals("Enabling IMAP", title.text.toString())
    }
}
