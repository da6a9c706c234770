package app.attachments

import io.solvevia.android.testing.StandInApp
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.preference.PreferenceManager
import app.util.CommonUtils
import app.home.view.HomePage
import com.albenor.auth.remote.AuthBody
import io.solvevia.android.data.entity.User
import io.solvevia.android.data.entity.UserInformationBody
import io.solvevia.android.view.home.HomeActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * alice@example.com signed in as the app keeps her after connecting her mailbox on the backend stand-in (auth +
 * check through the app's AuthApi, her user fetched and stored with its token, the first open over), home opened on
 * its attachments tab, and waiting for the app's background work.
 */
object AttachmentScreens {
    /**
     * The cast holds only when the test class names StandInApp as its application.
     */
    fun app(): StandInApp = RuntimeEnvironment.getApplication() as StandInApp

    /** alice signs in with her first mailbox, then connects [more] (email to password) to her account, as adding an inbox does. */
    fun signIn(vararg more: Pair<String, String>): User {
        val app = app()
        // The first mailbox is connected with no token; its token then ties each further mailbox
        // to the same account.
        val token = connect(null, "alice@example.com", "secret")
        for ((email, password) in more) connect(token, email, password)
        // commit writes synchronously, so the flag is stored before home is built and reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("KEY_FIRST_OPEN", false).commit()
        // The user form filled in once, as a returning user has it (else home goes on to the form and finishes).
        var user = app.solveviaAPI.getUser(token).execute().body()!!
        if (user.isUserFormRequired()) user = app.solveviaAPI.updateUser(token, UserInformationBody("Alice", 1990)).execute().body()!!
        // The token is set before saving so the stored user carries it; storedDemands and
        // storedNames load it back from the repository.
        user.token = token
        runBlocking { app.userRepository.saveUser(user) }
        return user
    }

    /**
     * auth returns a token for the async check; check is called twice and only the second answer's
     * result token is returned. A null body, result or token there fails the test at once through
     * !!.
     */
    private fun connect(token: String?, email: String, password: String): String {
        val api = CommonUtils.api
        val body = AuthBody(email, password, null, null, null, null, null, null, null, "android", "en", false, null)
        val async = api.auth(token, body).execute().body()!!.token
        api.check(async).execute()
        return api.check(async).execute().body()!!.result!!.token!!
    }

    /** The last home opened, to close it as the system does (its view models cleared). */
    var controller: org.robolectric.android.controller.ActivityController<HomeActivity>? = null

    /**
     * Closes the last home as the system does (its view model cleared, its polls ended), then runs the Compose work the
     * closing queued: a dispatch left queued at the looper's reset would keep Compose's main dispatcher waiting for it in
     * the next test.
     */
    fun closeHome() {
        // An already destroyed activity is skipped, so calling closeHome after the system has
        // ended home drives no lifecycle again.
        controller?.let { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        ShadowLooper.idleMainLooper()
        // Cleared after the looper ran, so a second call finds no controller and does nothing.
        controller = null
    }

    fun home(): HomeActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("KEY_HOME_PAGE", HomePage.ATTACHMENTS)
        // The controller is stored before setup so closeHome can end this home; setup takes the
        // activity through create and resume to visible.
        return Robolectric.buildActivity(HomeActivity::class.java, intent).also { controller = it }.setup().get()
    }

    /** Home on the attachments tab, alice signed in, once the files tab has had her mailbox scanned. */
    fun scannedTab(vararg more: Pair<String, String>): Pair<HomeActivity, AttachmentFragment> {
        signIn(*more)
        val home = home()
        // single fails the test unless exactly one AttachmentFragment is attached.
        val fragment = home.supportFragmentManager.fragments.filterIsInstance<AttachmentFragment>().single()
        // UpdateAttachment is the state that carries a list, so reaching it means the first scan
        // answered.
        until("the attachments") { fragment.getViewModel().attachmentsState.value is UpdateAttachment }
        return home to fragment
    }

    /** Chooses [email] in the inbox sheet the header's mailbox button opens, as alice does. */
    fun pick(home: HomeActivity, email: String) {
        // Same steps as the inbox test, checking only that [email] is shown before clicking it.
        val button = home.findViewById<View>(io.solvevia.android.R.id.layoutToolbarMailbox)!!
        until("the mailbox button") { button.visibility == View.VISIBLE }
        button.performClick()
        var sheet: app.attachment3.AttachmentInboxFragment? = null
        until("the inbox sheet") { sheet = home.supportFragmentManager.fragments.filterIsInstance<app.attachment3.AttachmentInboxFragment>().firstOrNull(); sheet?.view != null }
        val view = sheet!!.requireView()
        until("$email in the sheet") { ComposeTexts.of(view).contains(email) }
        ComposeTexts.click(view, email)
        val choose = home.getString(io.solvevia.android.R.string.attachment_inbox_cta_validate)
        until("the button") { ComposeTexts.enabled(view, choose) }
        ComposeTexts.click(view, choose)
        until("the sheet to close") { home.supportFragmentManager.fragments.none { it is app.attachment3.AttachmentInboxFragment } }
    }

    /** alice's demands as the stand-in keeps them (a look at them moves those under way on). */
    fun storedDemands(): List<io.solvevia.android.data.entity.AttachmentDemand> {
        // The token is the one signIn stored with the user.
        val token = runBlocking { app().userRepository.loadUser() }.token
        return app().solveviaAPI.getAttachmentActions(token, "alice@example.com").execute().body()!!.attachmentsActionsData.demands
    }

    fun names(fragment: AttachmentFragment): List<String> =
        (fragment.getViewModel().attachmentsState.value as UpdateAttachment).attachments.map { it.name }

    /**
     * Each round moves the main looper's clock 50 ms, runs check, then sleeps 20 ms of wall time
     * so background threads can work. The deadline is tested after check, so check always runs
     * once more once it passes. Example: a 2 s poll needs 40 rounds, about 2.8 s of wall time at
     * least; the default 20 000 ms allows roughly 285 such rounds.
     */
    fun until(what: String, timeoutMs: Long = 20_000, check: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // The main looper's clock moves on too, for the app's delays (polls every 2 s).
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            if (check()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** The dialog window the tab draws, once it shows [text]. */
    fun drawnDialog(text: String): View {
        until("the dialog showing $text") {
            // The latest dialog must be showing and its decor view must hold the text; a null
            // dialog counts as not yet drawn.
            val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
            dialog != null && dialog.isShowing && ComposeTexts.of(dialog.window!!.decorView).contains(text)
        }
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
    }
}

/** The texts a Compose screen shows, read from its semantics tree (Compose draws no TextViews). */
object ComposeTexts {
    /**
     * Texts come in tree order: views depth-first, and each Compose root's nodes depth-first, so a
     * node's own texts precede its children's.
     */
    fun of(view: View): List<String> {
        val out = ArrayList<String>()
        walk(view, out)
        return out
    }

    private fun walk(view: View, out: MutableList<String>) {
        // The unmerged tree keeps texts inside clickable rows as separate nodes instead of one
        // merged label.
        if (view is androidx.compose.ui.node.RootForTest) {
            node(view.semanticsOwner.unmergedRootSemanticsNode, out)
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), out)
    }

    private fun node(node: androidx.compose.ui.semantics.SemanticsNode, out: MutableList<String>) {
        // A node with no Text property adds nothing; a node with several texts adds each of them.
        node.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null }?.forEach { out.add(it.text) }
        node.children.forEach { node(it, out) }
    }

    /** Whether the node that shows [text] (or its nearest clickable parent) takes clicks now. */
    fun enabled(view: View, text: String): Boolean {
        // Climbs from the node with [text] to the first one carrying OnClick. The result is false
        // if the text is missing or nothing above it is clickable, and otherwise true unless that
        // node is Disabled.
        var at = find(view, text)
        while (at != null && !at.config.contains(androidx.compose.ui.semantics.SemanticsActions.OnClick)) at = at.parent
        return at != null && !at.config.contains(androidx.compose.ui.semantics.SemanticsProperties.Disabled)
    }

    /** Clicks the node that shows [text] (or its nearest clickable parent), as a tap does. */
    fun click(view: View, text: String) {
        val node = find(view, text) ?: throw AssertionError("no \"$text\" in ${of(view)}")
        var at: androidx.compose.ui.semantics.SemanticsNode? = node
        while (at != null && !at.config.contains(androidx.compose.ui.semantics.SemanticsActions.OnClick)) at = at.parent
        // Throws a null-pointer error if neither the node nor any parent carries OnClick.
        at!!.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
    }

    /** Clicks the check box drawn last before the node that shows [text] (a list row's own box, ahead of its texts). */
    fun clickCheckBoxBefore(view: View, text: String) {
        // The whole screen's nodes are listed in preorder, so a row's box comes before the texts
        // drawn after it. Example: a row laid out as box, "beach.jpg", sender gives that box. With
        // no toggleable node earlier, last throws NoSuchElementException.
        val all = ArrayList<androidx.compose.ui.semantics.SemanticsNode>()
        fun walk(n: androidx.compose.ui.semantics.SemanticsNode) { all.add(n); n.children.forEach { walk(it) } }
        var root = find(view, text) ?: throw AssertionError("no \"$text\" in ${of(view)}")
        // Climbing to the root lets the search cover the whole screen, not only the subtree under
        // the text.
        while (root.parent != null) root = root.parent!!
        walk(root)
        // The first node showing [text] in preorder; find matched the same node, so at is never -1
        // here.
        val at = all.indexOfFirst { n -> n.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null }?.any { it.text == text } == true }
        val box = all.subList(0, at).last { it.config.contains(androidx.compose.ui.semantics.SemanticsProperties.ToggleableState) }
        box.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
    }

    private fun find(view: View, text: String): androidx.compose.ui.semantics.SemanticsNode? {
        // Each Compose root is searched fully before the view's children, and the first match in
        // depth-first order is returned.
        if (view is androidx.compose.ui.node.RootForTest) {
            val all = ArrayList<androidx.compose.ui.semantics.SemanticsNode>()
            fun walk(n: androidx.compose.ui.semantics.SemanticsNode) { all.add(n); n.children.forEach { walk(it) } }
            walk(view.semanticsOwner.unmergedRootSemanticsNode)
            all.firstOrNull { n ->
                n.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null }?.any { it.text == text } == true
            }?.let { return it }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
