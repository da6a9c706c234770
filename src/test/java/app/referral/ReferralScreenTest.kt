/*
 * Drives the referral page through the app's own screens against the test backend. A second
 * account is created and redeems the signed-in user's partner code through the API. The test then
 * clicks the stats tab's referral card and polls the page until that friend is listed, then checks
 * the code, today's date, the friends-and-trees summary, copying to the clipboard and the share
 * chooser. The second test opens the same page with no redemption and waits for the empty-state
 * string.
 */
package app.referral

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.home.view.HomePage
import app.sharing.StatsFragment
import io.solvevia.android.R
import io.solvevia.android.data.entity.UserInformationBody
import io.solvevia.android.testing.Screens
import io.solvevia.android.testing.SignedIn
import io.solvevia.android.testing.StandInApp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The referral page, opened from the stats tab's referral card: the user's code, the friends who joined with it, the trees. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class ReferralScreenTest {
    @Test
    fun referralPageShowsTheCodeAndTheFriendsWhoJoinedWithIt() {
        val app = SignedIn.app()
        val user = SignedIn.alice()
        // A friend signs up with another mailbox and enters alice's code.
        val friend = SignedIn.connect("alice.work@example.org", "secret2")
        // The friend gets a name before the code is entered, so the page has that name to show and
        // the wait below has something to look for.
        app.solveviaAPI.updateUser(friend, UserInformationBody("Bob", 1990, null)).execute()
        // The server must accept the code; if it did not, no referee would appear and the wait for
        // the name would never be met.
        assertTrue(app.solveviaAPI.addReferralCode(friend, user.partnerCode!!).execute().body()!!.isValid)

        // Screens.home gives the activity and the stats fragment as a pair, which is destructured
        // here.
        val (home, stats) = Screens.home<StatsFragment>(HomePage.STATS)
        Screens.until("the referral card") { stats.requireView().findViewById<View>(R.id.buttonReferralMore)!!.isShown }
        stats.requireView().findViewById<View>(R.id.buttonReferralMore)!!.performClick()

        var referral: ReferralFragment? = null
        // Polls because the page is added after the click and its referee list loads later; the
        // fragment found is kept in referral for the checks below.
        Screens.until("the referees") {
            referral = home.supportFragmentManager.fragments.filterIsInstance<ReferralFragment>().firstOrNull()
            referral?.view?.let { Screens.texts(it).contains("Bob") } == true
        }
        val page = referral!!.requireView()
        assertEquals(user.partnerCode, page.findViewById<TextView>(R.id.textViewReferralCode)!!.text.toString())
        // The friend joined during this test, so the row is expected to carry today's date in
        // dd/MM/yyyy under the default locale.
        val today = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())
        assertTrue(Screens.texts(page).toString(), Screens.texts(page).any { it.contains(today) })
        // one friend: 5 m² of forest, one tree
        assertTrue(Screens.texts(page).toString(), Screens.texts(page).contains("1 friend referred, 1 trees"))

        // The copy icon must put exactly the partner code on the clipboard as its first item.
        page.findViewById<View>(R.id.imageViewCodeCopy)!!.performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(user.partnerCode, clipboard.primaryClip!!.getItemAt(0).text.toString())
        page.findViewById<View>(R.id.buttonReferralShare)!!.performClick()
        var chooser: Intent? = null
        // nextStartedActivity removes the recorded intent as it returns it, so the first non-null
        // one is captured into chooser.
        Screens.until("the share sheet") { shadowOf(home).nextStartedActivity?.also { chooser = it } != null }
        // The shared text sits in the chooser's EXTRA_INTENT, not on the chooser intent itself.
        assertTrue(chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains(user.partnerCode!!))
    }

    @Test
    fun withoutRefereesThePageSaysNobodyJoinedYet() {
        val app = SignedIn.app()
        SignedIn.alice()
        val (home, stats) = Screens.home<StatsFragment>(HomePage.STATS)
        Screens.until("the referral card") { stats.requireView().findViewById<View>(R.id.buttonReferralMore)!!.isShown }
        stats.requireView().findViewById<View>(R.id.buttonReferralMore)!!.performClick()
        // With no referees the page falls back to the referral_not_sponsored string.
        Screens.until("the empty referees text") {
            home.supportFragmentManager.fragments.filterIsInstance<ReferralFragment>().firstOrNull()?.view
                ?.let { Screens.texts(it).contains(app.getString(R.string.referral_not_sponsored)) } == true
        }
    }
}
