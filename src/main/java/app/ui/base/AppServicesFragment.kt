/*
 * Dialog-fragment base that fills a smaller set of service fields, plus the API client, from the
 * App object in onViewCreated. Subclasses may read these fields only after calling
 * super.onViewCreated, because they are lateinit and unset until then.
 */
package app.ui.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import tracking.Analytics
import app.auth3.AuthPreferences
import repository.SubscriptionRepository
import repository.UserRepository
import io.solvevia.android.App
import io.solvevia.android.data.api.SolveviaAPI

open class AppServicesFragment : DialogFragment() {

    lateinit var preferencesManager: AuthPreferences
    lateinit var analyticsManager: Analytics
    lateinit var solveviaAPI: SolveviaAPI
    lateinit var userRepository: UserRepository
    lateinit var subscriptionRepository: SubscriptionRepository

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the dialog has no activity or the application is not App.
        val application = activity?.application as App
        analyticsManager = application.analyticsManager
        solveviaAPI = application.solveviaAPI
        userRepository = application.userRepository
        subscriptionRepository = application.subscriptionRepository
        preferencesManager = application.preferences
    }
}
