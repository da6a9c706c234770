/*
 * Checks the stats page of the home screen under Robolectric in four cases. They cover the figures
 * and referral code of a user with a blocked sender, the global figures shown when nothing is
 * sorted, the slide pager with its dot indicator, and the referral card refreshing when a
 * background job ends. Every case signs a user in on the app's server backend, opens home on
 * HomePage.STATS and polls with Screens.until. The polling is needed because the page fills from
 * asynchronous loads, not at creation.
 */
package app.sharing

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import app.core2.TaggedHolder
import app.home.view.HomePage
import io.solvevia.android.R
import io.solvevia.android.data.entity.SubscriptionAction
import io.solvevia.android.data.entity.SubscriptionActionBody
import io.solvevia.android.testing.Screens
import io.solvevia.android.testing.SignedIn
import io.solvevia.android.testing.StandInApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The stats tab of home, for a signed-in user, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class StatsScreenTest {
    @Test
    fun statsTabShowsTheUsersFiguresAndCopiesTheReferralCode() {
        val app = SignedIn.app()
        val user = SignedIn.alice()
        val shop = SubscriptionAction("alice@example.com", "news@shop.example")
        app.solveviaAPI.blockSubscriptions(user.token, SubscriptionActionBody(listOf(shop))).execute()

        val (home, stats) = Screens.home<StatsFragment>(HomePage.STATS)
        // The code is re-read on each poll, because the text view shows it only once the user's
        // data has loaded.
        val code = { stats.requireView().findViewById<TextView>(R.id.textViewReferralCode)!!.text.toString() }
        // Waiting until the code equals the user's partnerCode ensures the user's data is on
        // screen before the figures are read.
        Screens.until("the referral code") { code() == user.partnerCode }

        val texts = Screens.texts(stats.requireView())
        assertTrue(texts.toString(), texts.contains("2")) // the two mails of the blocked sender were deleted
        // The copy icon puts the code in the first item of the primary clip, which is read back
        // below.
        stats.requireView().findViewById<android.view.View>(R.id.imageViewCopy)!!.performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(user.partnerCode, clipboard.primaryClip!!.getItemAt(0).text.toString())
        stats.requireView().findViewById<android.view.View>(R.id.imageViewShareReferral)!!.performClick()
        // The referral share goes from the home activity as a chooser, and the text of its inner
        // EXTRA_INTENT must contain the code.
        val chooser = org.robolectric.Shadows.shadowOf(home).nextStartedActivity
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains(user.partnerCode!!))
    }

    @Test
    fun aUserWhoSortedNothingYetSeesTheGlobalFigures() {
        SignedIn.alice()
        val stats = Screens.home<StatsFragment>(HomePage.STATS).second
        // The headline of the global figures marks that loading has finished; asserting before it
        // would read an empty page.
        Screens.until("the global figures") { Screens.texts(stats.requireView()).any { it.contains("here is what our users did") } }
        // nothing sorted anywhere yet: no mail deleted, no storage freed, alice's 4 senders in the one mailbox connected
        val texts = Screens.texts(stats.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("0", "0.00", "4")))
        // The share button's label is absent in this state, unlike the per-user stats, where it
        // leads to ShareActivity.
        assertTrue(texts.toString(), !texts.contains("Share my stats"))
    }

    @Test
    fun theCo2SlidesPageUnderTheirDots() {
        val app = SignedIn.app()
        SignedIn.alice()
        val stats = Screens.home<StatsFragment>(HomePage.STATS).second
        val pager = stats.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager)!!
        val titles = listOf(R.string.stats_slide_mails_title, R.string.stats_slide_mails_per_second_title,
            R.string.stats_slide_internet_title, R.string.stats_slide_never_cleaned_title).map { app.getString(it) }
        // The wait covers all four titles resolved from resources, so the check follows the string
        // table rather than fixed text.
        Screens.until("the slides") { Screens.texts(pager).containsAll(titles) }
        assertEquals(4, pager.adapter!!.itemCount)
        val dots = stats.requireView().findViewById<android.view.ViewGroup>(R.id.dots_indicator)!!
        // Collects every ImageView under the indicator depth-first in child order, so index 2 is
        // the third dot whatever nesting the indicator uses.
        fun dotViews(v: android.view.View): List<android.widget.ImageView> =
            if (v is android.widget.ImageView) listOf(v) else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { dotViews(v.getChildAt(it)) } else emptyList()
        assertEquals(4, dotViews(dots).size)
        pager.currentItem = 2
        // The selected dot is drawn wider, so at page 2 the third dot's layout width must exceed
        // the first's, which shows the indicator followed the pager.
        Screens.until("the third slide") { pager.currentItem == 2 && dotViews(dots)[2].layoutParams.width > dotViews(dots)[0].layoutParams.width }
    }

    @Test
    fun aFinishedTreatJobRefreshesTheReferralCard() {
        val app = SignedIn.app()
        val user = SignedIn.alice()
        // a treat job waiting (as after a sort), then the stats tab
        TaggedHolder(app, app.preferences).scheduleTreatSubscriptionsWork()
        val work = io.solvevia.android.worker.TreatSubscriptionsWorker.currentRequestId!!
        val stats = Screens.home<StatsFragment>(HomePage.STATS).second
        Screens.until("the stats") { Screens.texts(stats.requireView()).any { it.contains("here is what our users did") } }
        val referred = "1 friend referred, 1 trees"
        // The referral line must be absent before the job ends, or the final wait would prove
        // nothing.
        assertTrue(!Screens.texts(stats.requireView()).contains(referred))

        // meanwhile a friend joins with alice's code; the job ends
        val friend = SignedIn.connect("alice.work@example.org", "secret2")
        app.solveviaAPI.updateUser(friend, io.solvevia.android.data.entity.UserInformationBody("Bob", 1990, null)).execute()
        // The friend first gets a profile and then redeems the signed-in user's partner code, so
        // the backend counts one referral.
        app.solveviaAPI.addReferralCode(friend, user.partnerCode!!).execute()
        val workManager = androidx.work.impl.WorkManagerImpl.getInstance(app)
        // The write runs on another thread and is joined, so the SUCCEEDED state is stored before
        // the invalidation refresh that follows.
        kotlin.concurrent.thread { workManager.workDatabase.workSpecDao().setState(androidx.work.WorkInfo.State.SUCCEEDED, work.toString()) }.join()
        // the work database's observers are told of the write
        workManager.workDatabase.invalidationTracker.refreshVersionsAsync()
        // The page is not reopened, so the new line can only come from the page reacting to the
        // job's changed state.
        Screens.until("the referral card refreshed") { Screens.texts(stats.requireView()).contains(referred) }
    }
}
