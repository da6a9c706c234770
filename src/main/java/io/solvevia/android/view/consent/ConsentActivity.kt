/*
 * Hosts the consent screen, which has a toolbar with back and help actions, a consent checkbox, a
 * next button and an accept text carrying a clickable link span. The view model is built lazily
 * from the inherited API client and session store. Its provider and consent states are each
 * observed through a ConsentObserver, told apart by the second argument. The tracker records back
 * clicks and the help click, with the provider taken from the launching intent for back clicks,
 * and is asked to show the consent popup on every resume.
 */
package io.solvevia.android.view.consent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import fg.Analytics.EventAction
import fg.Analytics.EventType
import fg.Analytics.PopupType
import kotlin.Pair
import ig.setLinkSpan
import io.solvevia.android.R
import io.solvevia.android.view.web.StaticWebViewActivity
import io.solvevia.android.base.mvp.BaseActivity
import lg.TipsClickListener
import navigation.Intents as IntentUtils
import pages.ShareType
import mg.ViewModelFactory
import sg.ConsentLinkListener
import sg.ConsentObserver
import sg.ConsentRepository
import sg.ConsentViewModel
import tg.ConsentCheckedListener

class ConsentActivity : BaseActivity() {
    
    /**
     * Created on first access and kept across configuration changes; the factory wraps a
     * repository built from the base activity's API client and session store.
     */
    val viewModel: ConsentViewModel by viewModels {
        ViewModelFactory(
            ConsentRepository(
                apiClient,
                sessionStore,
            )
        )
    }

    /**
     * Read once from the launching intent's "PROVIDER" extra; null when the extra is absent, and
     * that null is passed to the tracker as is.
     */
    val provider: String? by lazy {
        intent?.getStringExtra("PROVIDER")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById below, or those lookups fail.
        setContentView(R.layout.activity_consent)

        val toolbar: Toolbar = findViewById(R.id.toolbarConsent)
        // Installing the toolbar first is what makes supportActionBar non-null for the block
        // below.
        setSupportActionBar(toolbar)

        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        // Bound to this activity's lifecycle, so values reach the observer only while the screen
        // is started.
        viewModel.providerState.observe(this, ConsentObserver(this, 1))

        val checkBox = findViewById<MaterialCheckBox>(R.id.checkboxConsent)
        checkBox.setOnCheckedChangeListener(ConsentCheckedListener(this))

        val nextButton = findViewById<MaterialButton>(R.id.buttonConsentNext)
        nextButton.setOnClickListener(TipsClickListener(this))

        findViewById<TextView>(R.id.textViewConsentAccept).apply {
            setLinkSpan(string = R.string.consent_check_box, linkColorId = R.color.weforest, listener = ConsentLinkListener(this@ConsentActivity))
        }

        viewModel.consentState.observe(this, ConsentObserver(this, 0))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_consent, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                tracker.trackEvent(EventType.CLICK, EventAction.Target.BACK,  provider)
                finish()
            }

            R.id.itemHelp -> {
                tracker.trackEvent(EventType.CLICK, EventAction.Target.DATA)
                startActivity(
                    IntentUtils.createIntent(
                        this,
                        StaticWebViewActivity::class.java,
                        arrayOf(Pair("TYPE", ShareType.DATA)),
                    )
                )
            }
        }
        // Returns true for every item, including ones neither branch handles.
        return true
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the popup request repeats when the user comes back from the
        // help page.
        tracker.showPopup(this, PopupType.CONSENT, true)
    }

    override fun onBackPressed() {
        tracker.trackEvent(EventType.CLICK, EventAction.Target.BACK_PRESSED, provider)
        super.onBackPressed()
    }

    companion object {
        const val DEFAULT_STATE = 0

        /**
         * Builds the launch intent; the provider stored here is what the provider property later
         * reads back.
         */
        fun newIntent(context: Context, provider: String, email: String): Intent =
            Intent(context, ConsentActivity::class.java).putExtra("PROVIDER", provider).putExtra("EMAIL", email)
    }
}
