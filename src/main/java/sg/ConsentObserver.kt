/*
 * One class serves two LiveData observers, switched by kind; any kind other than 0 takes the login
 * branch.
 */
package sg

import androidx.lifecycle.Observer
import com.google.android.material.button.MaterialButton
import io.solvevia.android.R
import io.solvevia.android.view.consent.ConsentActivity
import io.solvevia.android.view.login.LoginActivity
import navigation.Intents

/**
 * The consent screen's observers: kind 0 enables Next while the consent box is checked; kind 1 opens the login
 * of the accepted provider with the address given before and closes the consent screen.
 */
class ConsentObserver(private val activity: ConsentActivity, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            // Only a Boolean true enables the button; false or null disables it.
            0 -> activity.findViewById<MaterialButton>(R.id.buttonConsentNext).isEnabled = value == true
            else -> {
                // A null or non-String value is ignored, so an unset provider starts nothing.
                val provider = value as? String ?: return
                activity.startActivity(
                    Intents.createIntent(
                        activity,
                        LoginActivity::class.java,
                        arrayOf("PROVIDER_NAME" to provider, "EMAIL_INPUT" to activity.intent.getStringExtra("EMAIL")),
                    )
                )
                // Finishing removes the consent screen, so Back from the login screen does not
                // return to it.
                activity.finish()
            }
        }
    }
}
