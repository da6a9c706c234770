/*
 * Drives a fetch screen from a stream of load states. handleState takes pending, success or
 * failure states, hands their subscription lists to the repository taken from fetchState on its
 * I/O dispatcher, then switches the activity's panels, logs analytics events and sets click
 * listeners. initJob binds the presenter to a FetchActivity and cancelJob unbinds it. Every view
 * update goes through the nullable activity field, so states that arrive after unbinding still
 * reach the repository but change no views. startFetch, openHome and launchIfAllowed each launch a
 * coroutine in the presenter's own scope, and job is cancelled on unbinding or when settings sync.
 */
package app.fetch

import analytics.AnalyticsEvent
import android.view.View
import androidx.lifecycle.m1_2
import androidx.lifecycle.u0_2
import app.account.SubscriptionRepositoryImpl as SubscriptionRepository
import app.attachments.ActionCoroutine
import app.auth.coroutines.AuthTaskContinuation
import app.auth.fragment.CoroutineScopeBase
import app.core2.MultiTypeHolder
import app.helpers.AppUtils
import app.util.CommonUtils
import app.helpers.AppUtils as PlaceholderUtils
import `in`.a0_2
import kotlinx.coroutines.Dispatchers as h0_2
import kotlinx.coroutines.MainCoroutineDispatcher as u_2
import io.solvevia.android.R
import io.solvevia.android.view.fetch.FetchActivity
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.Job as r_2
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import app.auth3.AuthPreferences
import app.core2.runSuspendedCheck
import app.auth3.NotificationChannels
import ui.state.FailedState
import ui.state.LoadState
import ui.state.PendingSamples
import ui.state.SuccessSamples
import app.helpers.showTooltipText

class FetchPresenter(val fetchState: m1_2, val partialFetch: Boolean, coroutineDispatcher: MainCoroutineDispatcher) :
    CoroutineScopeBase(coroutineDispatcher as u_2) {
    /**
     * Set in initJob and cleared in cancelJob; every view update reads it through a safe call, so
     * updates are skipped while no activity is bound.
     */
    @JvmField var activity: FetchActivity? = null
    /**
     * Cancelled by both cancelJob and onSettingsSynced; when it is null, both cancels do nothing.
     */
    @JvmField var job: r_2? = null

    /**
     * Must run before states arrive so that the activity is known; the cast accepts null but
     * throws ClassCastException for a host of any other type.
     */
    override fun initJob(host: Any) {
        super.initJob(host)
        activity = host as FetchActivity?
        launch { ActionCoroutine(this@FetchPresenter, null, 2)(this) }
    }

    /**
     * Clears the activity before cancelling job, so the screen is released even when job is null.
     */
    override fun cancelJob() {
        super.cancelJob()
        activity = null
        job?.cancel(null)
    }

    // Stores the received subscriptions and updates the fetch screen for the given state.
    suspend fun handleState(state: LoadState) {
        val presenter = fetchState.d as SubscriptionRepository
        if (state is PendingSamples) {
            activity?.onFetchInProgress()

            state.subscriptions?.let {
                // withContext suspends until the block finishes on the I/O dispatcher, so the
                // views below change only after the repository call returns.
                withContext(presenter.ioDispatcher, AuthTaskContinuation(presenter, it, null, 22))
            }
            val subs = state.incrementalSubscriptions
            // Only two or more incremental items show the preview. For example, a size of 5 is
            // formatted into the nb_partial placeholder of the subtitle, while a size of 1 leaves
            // the preview hidden.
            if (subs.size > 1) {
                withContext(presenter.ioDispatcher, AuthTaskContinuation(presenter, subs, null, 22))

                activity?.let {
                    val count = subs.size
                    // The preview event is logged only when the panel turns visible, so repeated
                    // pending states do not log it again.
                    if (it.binding.secondary.z.root.visibility != View.VISIBLE) {
                        it.analytics().logEvent(it, AnalyticsEvent.FETCH_PREVIEW_READY, false)
                    }
                    it.binding.secondary.A.root.visibility = View.GONE
                    it.binding.secondary.z.root.visibility = View.VISIBLE

                    it.onResultsShown()

                    it.binding.secondary.z.howSubtitle.showTooltipText(
                        PlaceholderUtils.replacePlaceholders(
                            it.getString(R.string.partial_fetch_preview_ready_subtilte),
                            "nb_partial" to CommonUtils.formatNumber(count)
                        ),
                        R.color.blue, null
                    )
                    it.binding.secondary.z.goSubtitle.setOnClickListener(FetchClickListener(it, 2))
                    it.binding.secondary.c.setOnClickListener(FetchClickListener(it, 3))
                }
            }
            // Each branch returns, so a state is handled by at most one branch, and states of any
            // other type change nothing.
            return
        }

        if (state is SuccessSamples) {
            withContext(
                presenter.ioDispatcher,
                AuthTaskContinuation(presenter, state.subscriptions, null, 22)
            )
            // Runs only after the full subscription list has been handed to the repository on the
            // I/O dispatcher.
            MultiTypeHolder(fetchState.e as AuthPreferences, h0_2.IO)
                .runSuspendedCheck(true)
            activity?.let {
                // An empty result hides the error holder and shows the empty panel in place of
                // results.
                if (state.subscriptions.isEmpty()) {
                    it.analytics().logEvent(it, AnalyticsEvent.FETCH_DONE_EMPTY, false)
                    it.binding.holder.root.visibility = View.GONE
                    it.binding.secondary.b.visibility = View.GONE
                    it.binding.cache.primary.visibility = View.VISIBLE
                    it.binding.cache.secondary.setOnClickListener(FetchClickListener(it, 6))
                    // In an instant app, listener 7 replaces listener 6 set just above,
                    // and the button and message texts change.
                    if (AppUtils.isInstantApp(it)) {
                        it.binding.cache.secondary.setText(R.string.download_app_download)
                        it.binding.cache.holder.text = it.getString(R.string.partial_fetch_no_newsletters)
                        it.binding.cache.secondary.setOnClickListener(FetchClickListener(it, 7))
                        it.binding.cache.cache.setText(R.string.fetch_settings)
                        it.binding.cache.cache.setOnClickListener(FetchClickListener(it, 8))

                    } else {
                        it.binding.cache.cache.setOnClickListener(FetchClickListener(it, 9))
                    }
                } else {
                    // The visibility check makes the done event, the panel switch and the listener
                    // apply once, even if several success states arrive.
                    if (it.binding.secondary.y.content.visibility != View.VISIBLE) {
                        it.analytics().logEvent(it, AnalyticsEvent.FETCH_DONE, false)
                        it.binding.secondary.A.root.visibility = View.GONE
                        it.onResultsShown()
                        it.binding.secondary.z.root.visibility = View.GONE
                        it.binding.secondary.y.content.visibility = View.VISIBLE
                        it.binding.secondary.d.visibility = View.GONE
                        it.binding.secondary.y.button.setOnClickListener(FetchClickListener(it, 0))
                    }
                }
            }
            return
        }

        if (state is FailedState) {
            activity?.let {
                it.analytics().logEvent(it, AnalyticsEvent.FETCH_ERROR, false)
                it.binding.secondary.b.visibility = View.GONE
                it.binding.holder.root.visibility = View.VISIBLE
                it.binding.holder.separator.setOnClickListener(FetchClickListener(it, 4))
            }
            return
        }
    }

    fun startFetch() {
        activity?.let {
            it.analytics().logEvent(it, AnalyticsEvent.FETCH, false)
            // Disabled notifications are reported to the activity but do not stop the fetch.
            if (!AppUtils.isNotificationsEnabled(it)) {
                it.onNotificationsDisabled()
            }
            // Hides the error holder and the empty panel that handleState may have shown for an
            // earlier failure or empty result.
            it.binding.holder.root.visibility = View.GONE
            it.binding.cache.primary.visibility = View.GONE
        }
        launch { u0_2(this@FetchPresenter, null, 13)(this) }
    }

    fun openHome() {
        launch(block = FetchFlowLambda(this, null, 6))
    }

    /** Once the add-inbox setting is saved, the fetch under way is stopped. */
    fun onSettingsSynced() {
        job?.cancel(null)
    }

    fun launchIfAllowed() {
        // When notifications are disabled, the call returns without launching anything and without
        // telling the user.
        if (!(fetchState.y as NotificationChannels).notificationManager.areNotificationsEnabled()) {
            return
        }
        launch(block = FetchFlowLambda(this, null, 4))
    }

}
