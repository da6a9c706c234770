/*
 * Hosts the Gmail IMAP sign-in flow and picks its first fragment from the launch extras. A force
 * mode extra opens the web fragment straight away, and its absence opens the prompt fragment. The
 * toolbar up button opens the app password dialog, while the system back key does nothing. When
 * the dialog calls onLoginBack, the activity returns RESULT_OK with KEY_BACK_LOGIN set and
 * finishes.
 */
package io.solvevia.android.view.login.imapgmail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.DialogFragment
import io.solvevia.android.R
import io.solvevia.android.base.mvp.BaseActivity
import analytics.AnalyticsAction
import analytics.AnalyticsScreen
import events.EventType
import app.callbacks2.TransitionType
import io.solvevia.android.utils.addFragment
import io.solvevia.android.view.login.apppassword.AppPasswordDialogFragment
import io.solvevia.android.view.login.apppassword.AppPasswordDialogFragment.LoginBackListener
import kotlinx.android.synthetic.main.activity_imap_gmail_webview.*
import org.jetbrains.anko.intentFor
import java.io.Serializable

class ImapGmailWebViewActivity : BaseActivity(), LoginBackListener {

    /**
     * The `!!` means the launch intent must carry KEY_EMAIL, which each of the three factory
     * methods puts in; a missing extra throws on first access.
     */
    private val email by lazy { intent?.getStringExtra("KEY_EMAIL")!! }
    /**
     * This is null when the activity is started through newIntent. The safe cast also gives null
     * if the extra is not a ForceMode.
     */
    private val isForce by lazy { intent?.getSerializableExtra("KEY_FORCE_MODE") as? ForceMode }

    companion object {
        fun newIntent(context: Context, email: String): Intent =
            context.intentFor<ImapGmailWebViewActivity>("KEY_EMAIL" to email)

        fun newAutoIntent(context: Context, email: String): Intent =
            context.intentFor<ImapGmailWebViewActivity>("KEY_EMAIL" to email, "KEY_FORCE_MODE" to ForceMode.AUTO)

        fun newManualIntent(context: Context, email: String): Intent =
            context.intentFor<ImapGmailWebViewActivity>("KEY_EMAIL" to email, "KEY_FORCE_MODE" to ForceMode.MANUAL)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_imap_gmail_webview)

        setupToolbar()

        // Adding only on first creation matters because on recreation the fragment manager
        // restores its fragments, and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            if (isForce != null) {
                // The second argument is true only for AUTO, so newAutoIntent passes true and
                // newManualIntent passes false.
                supportFragmentManager.addFragment(
                    ImapGmailWebFragment.newInstance(email, isForce!! == ForceMode.AUTO, true),
                    R.id.containerFragment,
                    addToBackStack = true, transitionType = TransitionType.FADE_IN
                )
            } else {
                // The prompt is the root fragment and is kept off the back stack.
                supportFragmentManager.addFragment(
                    ImapGmailPromptFragment.newInstance(email),
                    R.id.containerFragment,
                    addToBackStack = false
                )
            }
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            analyticsManager.trackEvent(EventType.CLICK, AnalyticsAction.BACK_IMAP)

            // Shows the app password dialog unless it is already displayed
            val fragmentManager = supportFragmentManager
            // An instance returned by getFragment is reused; otherwise a new dialog is made. The
            // tag lookup stops a second tap from adding it twice.
            var fragment: DialogFragment? = AppPasswordDialogFragment.getFragment()
            if (fragmentManager.findFragmentByTag(AppPasswordDialogFragment::class.java.name) == null) {
                if (fragment == null)
                    fragment = AppPasswordDialogFragment()
                val transaction = fragmentManager.beginTransaction()
                transaction.add(fragment!!, AppPasswordDialogFragment::class.java.name)
                transaction.commit()
            }
        }
        // True is returned for every item, so no selection reaches the superclass.
        return true
    }

    override fun onResume() {
        super.onResume()
        // The screen view is tracked only when no force mode was given.
        if (isForce == null)
            analyticsManager.trackScreen(this, AnalyticsScreen.WEB_VIEW_GMAIL_IMAP)
    }

    /**
     * The system back key never leaves this screen.
     */
    override fun onBackPressed() {
        // do nothing
    }

    /**
     * This is called back by the app password dialog through LoginBackListener.
     */
    override fun onLoginBack() {
        val intent = Intent()
        intent.putExtra("KEY_BACK_LOGIN", true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * It is Serializable so that it can travel as an intent extra and be read back with
     * getSerializableExtra.
     */
    private enum class ForceMode : Serializable {
        AUTO,
        MANUAL
    }
}
