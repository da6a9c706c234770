/*
 * Follows the share flow of the stats page under Robolectric. A signed-in user blocks one sender
 * on the backend, the home screen opens on HomePage.STATS, and the click on the share button is
 * followed into ShareActivity. The recorded intents are then unpacked to check the chooser's text
 * and the FileProvider image. An output stream registered on the content resolver receives the
 * Downloads save, so the save can be checked by its bytes.
 */
package app.sharing

import android.content.ContentUris
import android.content.Intent
import android.provider.MediaStore
import android.net.Uri
import android.view.View
import app.home.view.HomePage
import io.solvevia.android.R
import io.solvevia.android.data.entity.SubscriptionAction
import io.solvevia.android.data.entity.SubscriptionActionBody
import io.solvevia.android.testing.Screens
import io.solvevia.android.testing.SignedIn
import io.solvevia.android.testing.StandInApp
import io.solvevia.android.view.stats.share.ShareActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** "Share my stats" on the stats tab opens the share card, which is shared through the FileProvider or saved to Downloads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class ShareStatsTest {
    @Test
    fun theStatsCardIsSharedAsAnImageAndSavedToDownloads() {
        val app = SignedIn.app()
        val user = SignedIn.alice()
        // The block reaches the backend before the home screen opens, so the stats loaded
        // afterwards already count the mails of the blocked sender.
        app.solveviaAPI.blockSubscriptions(user.token, SubscriptionActionBody(listOf(SubscriptionAction("alice@example.com", "news@shop.example")))).execute()
        val (home, stats) = Screens.home<StatsFragment>(HomePage.STATS)
        // This is a lambda, not a value, because requireView throws until the fragment has a view,
        // so the lookup is redone on each poll and after each click.
        val shareButton = { stats.requireView().findViewById<View>(R.id.buttonShare)!! }
        Screens.until("the user's stats") { shareButton().isShown }

        shareButton().performClick()
        // The click starts ShareActivity from the home activity. Robolectric only records the
        // intent, so the test builds that activity itself.
        val toShare = shadowOf(home).nextStartedActivity
        assertEquals(ShareActivity::class.java.name, toShare.component!!.className)
        // The activity is built from the recorded intent, so it keeps the extras, among them the
        // PARTNER_CODE read below.
        val share = Robolectric.buildActivity(ShareActivity::class.java, toShare).setup().get()
        assertTrue(Screens.texts(share.window.decorView).contains("2 mails deleted"))

        share.findViewById<View>(R.id.buttonShareSend)!!.performClick()
        val chooser = shadowOf(share).nextStartedActivity
        // The chooser carries the actual send intent in EXTRA_INTENT, and the text and image are
        // read from that inner intent.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val image = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        val code = toShare.getStringExtra("PARTNER_CODE")!!
        // The expected text is the description resource with its {{sharing_code}} placeholder
        // replaced by the code ShareActivity was started with.
        assertEquals(app.getString(R.string.sharing_generic_description).replace("{{sharing_code}}", code), send.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("io.solvevia.android.provider", image.authority)
        assertEquals("/images/solvevia_stats.png", image.path)
        // Authority and path alone do not prove a write, so the file under cacheDir/images must
        // also be non-empty.
        assertTrue(java.io.File(app.cacheDir, "images/solvevia_stats.png").length() > 0)

        // The device's MediaStore: the row the save inserts gets a stream here.
        val saved = java.io.ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, 1), saved)
        share.findViewById<View>(R.id.buttonShareDownload)!!.performClick()
        assertEquals(app.getString(R.string.stats_download_done), ShadowToast.getTextOfLatestToast())
        // Both checks are needed: the toast shows only that the save finished, and the byte count
        // shows that the image reached the registered stream.
        assertTrue(saved.size() > 0)
    }
}
