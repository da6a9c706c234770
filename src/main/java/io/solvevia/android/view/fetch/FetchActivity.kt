/*
 * Hosts the scan: onCreate builds the binding, registers a permission launcher, creates the
 * presenter and starts the fetch. The other methods toggle the progress bar and the notification
 * panel, or open the system notification settings.
 */
package io.solvevia.android.view.fetch

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.m1_2
import app.fetch.FetchPresenter
import app.helpers.AppUtils
import app.ui.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import tracking.Analytics

/** The scan screen that follows a mailbox connection; the screens around it open it and finish. */
class FetchActivity : BaseActivity() {
    lateinit var binding: ActivityFetchBinding
    lateinit var presenter: FetchPresenter
    lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFetchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered in onCreate because result launchers must be registered before the activity
        // starts. The callback runs later, once presenter is set, and calls launchIfAllowed
        // whatever the user answered.
        requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            presenter.launchIfAllowed()
        }
        // The holder FetchPresenter and its blocks read: the API, users, subscriptions, preferences, channels.
        val services = m1_2(solveviaAPI, userRepository, subscriptionRepository, preferencesManager, pushNotificationManager)
        // A missing KEY_PARTIAL_FETCH extra means a full fetch, since the default is false.
        presenter = FetchPresenter(services, intent.getBooleanExtra("KEY_PARTIAL_FETCH", false), Dispatchers.Main)
        presenter.initJob(this)
        presenter.startFetch()
    }

    override fun onDestroy() {
        // The job is cancelled here so the presenter's work stops with the activity.
        presenter.cancelJob()
        super.onDestroy()
    }

    fun analytics(): Analytics = analyticsManager

    fun onFetchInProgress() {
        binding.secondary.b.visibility = View.VISIBLE
    }

    fun onResultsShown() {
        binding.secondary.b.visibility = View.GONE
    }

    fun onNotificationsDisabled() {
        binding.secondary.d.visibility = View.VISIBLE
    }

    fun openNotificationSettings() {
        startActivity(AppUtils.createNotificationSettingsIntent(this))
    }
}
