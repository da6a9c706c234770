/*
 * Covers two parts of the scanned files tab: the onboarding dialog with its balloon, and the move
 * to the linked attachments screen. The balloon lives in a window of its own, so the first test
 * searches every root view WindowManagerGlobal holds rather than the home's decor view. The second
 * test calls the view model's actions directly. It catches the started intent through
 * Robolectric's shadow activity, then builds the linked activity from that intent.
 */
package app.attachments

import io.solvevia.android.testing.StandInApp
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import com.skydoves.balloon.compose.BalloonWindow
import app.attachment2.AttachmentOnboardingDialog
import io.solvevia.android.view.attachment.file.linked.LinkedAttachmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The tab's intro tooltip (its balloon, text and button) on a first list, and the linked attachments screen of a checked file's mail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class AttachmentIntroLinkedTest {
    @Test
    fun firstListShowsTheIntroTooltip() {
        val (home, _) = AttachmentScreens.scannedTab()
        var dialog: AttachmentOnboardingDialog? = null
        AttachmentScreens.until("the intro") { dialog = home.supportFragmentManager.fragments.filterIsInstance<AttachmentOnboardingDialog>().firstOrNull(); dialog?.view != null }
        // Placed at the downloads tab (its position in the window, as the tab reported it).
        assertTrue(dialog!!.requireArguments().containsKey("KEY_X") && dialog!!.requireArguments().containsKey("KEY_Y"))
        // Its balloon shows in a window of its own, with the intro's text and button; closing the balloon closes the dialog.
        var window: BalloonWindow? = null
        AttachmentScreens.until("the intro's balloon") {
            // Every window is searched again on each poll, since the balloon's window can appear
            // after the dialog's view exists.
            window = WindowManagerGlobal.getInstance().windowViews.firstNotNullOfOrNull { balloonIn(it) }
            window?.balloon?.isShowing == true && ComposeTexts.of(window as View).contains("then download them or move them to the trash.")
        }
        assertTrue(ComposeTexts.of(window as View).contains("Continue"))
        window!!.balloon.dismiss()
        AttachmentScreens.until("the intro closed") { !dialog!!.isAdded }
    }

    /**
     * Depth-first: the view itself if it is a BalloonWindow, else the first match among its
     * children in order; a leaf that is not one gives null.
     */
    private fun balloonIn(view: View): BalloonWindow? =
        view as? BalloonWindow ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { balloonIn(g.getChildAt(it)) } }

    @Test
    fun linkedFilesOpenTheirScreen() {
        val (home, fragment) = AttachmentScreens.scannedTab()
        val viewModel = fragment.getViewModel()
        // beach.jpg checked: its mail also carries hills.jpg.
        AttachmentUpdateAction(viewModel, 0).invoke(viewModel.attachments.indexOfFirst { it.name == "beach.jpg" }, true)
        // With beach.jpg checked, action 1 starts the linked screen, as the recorded intent below
        // shows.
        AttachmentViewAction(viewModel, 1).invoke()

        var next: Intent? = null
        AttachmentScreens.until("the linked screen") { next = shadowOf(home).nextStartedActivity; next != null }
        assertEquals(LinkedAttachmentActivity::class.java.name, next!!.component!!.className)
        // Robolectric only records the started intent, so the activity is built from it by hand to
        // read its files.
        val linked = Robolectric.buildActivity(LinkedAttachmentActivity::class.java, next).setup().get()
        AttachmentScreens.until("its files in ${ComposeTexts.of(linked.window.decorView)}") { ComposeTexts.of(linked.window.decorView).contains("hills.jpg") }
    }
}
