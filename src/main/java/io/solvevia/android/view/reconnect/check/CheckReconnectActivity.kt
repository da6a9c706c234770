/*
 * onCreate creates the ActionsPresenter on the main dispatcher and wires the two buttons and the
 * error texts. It then launches the reconnect on the presenter, and the result decides whether the
 * success or the error view becomes visible. The presenter also holds the stats that proceed
 * routes on. onDestroy cancels its job before the activity finishes destroying.
 */
package io.solvevia.android.view.reconnect.check

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.account.UserRepositoryImpl
import app.auth.dialog.EnrollmentEventTask
import app.flow.ReconnectResult
import app.flow.ReconnectUseCase
import app.flow.SessionStore
import app.fragment.args.ActionsPresenter
import app.reconnect.ui.ReconnectClickListener
import app.ui.base.BaseActivity
import io.solvevia.android.R
import io.solvevia.android.data.entity.MailboxStats
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tracking.Analytics

/**
 * Opened by a reconnect link: runs the reconnect check on the stored session, shows the mailbox stats it returns, and
 * its presenter sends the user to the user form, the fetch or home; a failed check offers the magic-link sign-in.
 */
class CheckReconnectActivity : BaseActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: ActionsPresenter

    fun getTracker(): Analytics = analyticsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_check_magic_link)
        presenter = ActionsPresenter(SessionStore(userRepository, userSessionManager), Dispatchers.Main)
        // Called before any launch on the presenter in this activity, and paired with cancelJob in
        // onDestroy.
        presenter.initJob(this)
        findViewById<View>(R.id.buttonActionSuccess)!!.setOnClickListener(ReconnectClickListener(this, 0))
        findViewById<View>(R.id.buttonActionError)!!.setOnClickListener(ReconnectClickListener(this, 1))
        // The shared magic-link layout gets reconnect error texts and its error button gets the
        // magic-link request label.
        findViewById<TextView>(R.id.textViewErrorTitle)!!.setText(R.string.magic_error_title)
        findViewById<TextView>(R.id.textViewErrorSubtitle)!!.setText(R.string.magic_error_subtitle)
        (findViewById<View>(R.id.buttonActionError)!! as TextView).setText(R.string.magic_request_cta)
        // The progress animation stays visible until the reconnect call returns or fails.
        findViewById<View>(R.id.lottieCleaningProgress)!!.visibility = View.VISIBLE
        presenter.launch {
            val users = userRepository as UserRepositoryImpl
            // Any exception from the reconnect becomes null and ends in the error view.
            val result = try {
                // When no user is stored, loadUser gives null and a null token is sent to the
                // reconnect.
                withContext(Dispatchers.IO) { ReconnectUseCase(users, Dispatchers.IO, 0).reconnect(users.loadUser()?.token, null) }
            } catch (e: Exception) {
                null
            }
            findViewById<View>(R.id.lottieCleaningProgress)!!.visibility = View.GONE
            // Any result that is not a ReconnectResult, including null, shows the error view.
            if (result is ReconnectResult) {
                result.user.token = result.token
                users.saveUser(result.user)
                // Missing stats become 0 actions and 0 newsletters. They are stored on the
                // presenter so that proceed can route from them.
                val stats = result.stats ?: MailboxStats(0, 0)
                presenter.extra = stats
                // Actions fill the first format argument and newsletters the second.
                findViewById<TextView>(R.id.textViewTitle)!!.text = getString(R.string.check_reconnect_stats, stats.actions, stats.newsletters)
                findViewById<View>(R.id.viewSuccess)!!.visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.viewError)!!.visibility = View.VISIBLE
            }
        }
    }

    /** Next: the presenter routes on from the reconnected user and its stats, and finishes this screen. */
    fun proceed() {
        // The routing runs as a task on the presenter, so cancelJob in onDestroy stops it as well.
        presenter.launch(block = EnrollmentEventTask(presenter, null, 19) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy, so a pending reconnect does not resume and touch views
        // of the finished activity.
        presenter.cancelJob()
        super.onDestroy()
    }
}
