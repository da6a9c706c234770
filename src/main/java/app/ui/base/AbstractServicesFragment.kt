/*
 * Base fragment that copies shared services from the App object into fields once its view is
 * created. Every field is lateinit, so reading one, or calling getAnalytics, before onViewCreated
 * throws UninitializedPropertyAccessException.
 */
package app.ui.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.m1_2
import tracking.Analytics
import app.auth3.AuthPreferences
import app.auth3.NotificationChannels
import app.cleaning.ComponentHolder2
import repository.SubscriptionRepository
import repository.UserRepository
import io.solvevia.android.App

abstract class AbstractServicesFragment : Fragment() {

    lateinit var app: App
    lateinit var userRepository: UserRepository
    lateinit var subscriptionRepository: SubscriptionRepository
    lateinit var preferencesManager: AuthPreferences
    lateinit var pushNotificationManager: NotificationChannels
    lateinit var analyticsManager: Analytics
    lateinit var userSessionManager: ComponentHolder2
    lateinit var attachmentRepository: m1_2

    fun getAnalytics(): Analytics = analyticsManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires the fragment to be attached to an activity whose application is App, or the
        // cast throws.
        app = (activity?.application as App)
        // Each field is a plain reference copy of the App property at that moment.
        attachmentRepository = app.attachmentRepository
        userRepository = app.userRepository
        subscriptionRepository = app.subscriptionRepository
        preferencesManager = app.preferences
        pushNotificationManager = app.pushNotificationManager
        analyticsManager = app.analyticsManager
        userSessionManager = app.userSessionManager
    }
}
