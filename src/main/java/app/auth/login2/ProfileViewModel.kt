/*
 * Builds the OAuth sign-in model from an AppPreferences triple, casting each part to the type it
 * expects. The observer and the OAuth param are read at construction, and the repository only on
 * first use.
 */
package app.auth.login2

import androidx.lifecycle.ViewModel
import app.auth3.AuthPreferences
import app.authevents.AuthEventsObserver
import app.core2.AppPreferences
import app.imap.setup.ImapSettingsRepository
import com.albenor.auth.remote.MicrosoftOAuthParam
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The OAuth sign-in's view model: the code the provider gave is sent as the mailbox's password
 * ([LoginSuspendLambda]) and [state] tells the screen the outcome. The dependencies come as the triple
 * (auth events observer, IMAP settings repository, OAuth param).
 */
class ProfileViewModel(dependencies: AppPreferences, @JvmField val settings: AuthPreferences) : ViewModel() {
    /**
     * The cast happens at construction, so a wrong first element makes building the model fail.
     */
    @JvmField
    val authEventsObserver = dependencies.first as AuthEventsObserver

    /**
     * The cast waits until value is first read, so a wrong type only surfaces then.
     */
    @JvmField
    val imapSettingsRepository: Lazy<ImapSettingsRepository> = lazy { dependencies.second as ImapSettingsRepository }

    /**
     * Null means no outcome yet. The sign-in states share no supertype, hence Any?.
     */
    @JvmField
    val state = MutableStateFlow<Any?>(null)

    /** The Microsoft OAuth param the page URL is built from (the triple's third, read when the factory was made). */
    @JvmField
    val oAuthParam = (dependencies.third as? () -> Any?)?.invoke() as MicrosoftOAuthParam?
}
