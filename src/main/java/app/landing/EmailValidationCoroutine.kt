/*
 * Checks an entered address and turns the outcome into one event on statusLiveData. The text is
 * checked locally first. Only a valid address sets LoadingEvent and asks the auth repository for
 * provider data, whose MxStatus picks the event, and failures map to events by exception type. The
 * writes come in a fixed order: LoadingEvent, the chosen event, then ReloadEvent, after which the
 * calling coroutine's job is cancelled. EmailValidationCoroutine is the launched block and only
 * forwards its address.
 */
package app.landing

import app.imap.setup.AuthRepository
import app.flow.EmailValidationError
import app.flow.MagicLinkUseCase
import app.account.UserRepositoryImpl as UserRepository
import com.albenor.auth.EmailProviderNotSupportedException
import com.albenor.auth.MxNotFoundException
import com.albenor.auth.remote.MxStatus
import com.albenor.auth.remote.ProviderResponse
import io.solvevia.android.domain.model.UserProviderData
import providers.ProviderType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.net.UnknownHostException
import java.util.regex.Pattern
import app.landing.validateEmail as checkEmail

suspend fun LandingViewModel.validateEmail(value: String) {
    val state = statusLiveData
    val holder = dependencies
    val form = hasInputState
    // Kept as is for UNREACHABLE and MxNotFoundException, so both still end with
    // ProviderNotFoundEvent.
    var event: MxStatusEvent = ProviderNotFoundEvent

    // Checked before the regex, so a missing @ gets its own INVALID_MISSING_AT error.
    val validation = if (!value.contains("@")) {
        EmailValidationError.INVALID_MISSING_AT
    } else {
        val regex = Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE)
        val matches = !value.isEmpty() && regex.matcher(value).find()
        if (matches) EmailValidationError.VALID else EmailValidationError.INVALID
    }

    if (validation == EmailValidationError.VALID) {
        state.value = LoadingEvent
        try {
            val repository = holder.authRepository as AuthRepository
            // The provider lookup runs on the repository's own dispatcher, and the caller resumes
            // in its own context afterwards.
            val result: ProviderResponse = withContext(repository.dispatcher) { repository.checkProvider(value) }
            val mailProvider = ProviderType.toMailProvider(result.provider)
            n7.c_2.t()
            n7.c_2.t()
            val status = result.status
            // When onboarding is required and the status is in the lazyProvider collection,
            // OnboardingRequiredEvent wins and the status mapping is skipped.
            if (requiresOnboarding && status in (LandingViewModel.lazyProvider.value as Collection<*>)) {
                event = OnboardingRequiredEvent
            } else {
                when (status) {
                    MxStatus.KNOWN -> {
                        // Here and in three other branches, result.provider!! throws
                        // NullPointerException on a null provider, which the catch below turns
                        // into ErrorOccurredEvent.
                        val data = UserProviderData(
                            value,
                            result.provider!!,
                            isOAuth = result.isOAuth,
                            showUserForm = result.userFormStatus,
                        )
                        // A false userFormStatus leads to ShowUserForm, and a true one to
                        // ShowMagicLink.
                        event = if (!result.userFormStatus) ShowUserForm(data) else ShowMagicLink(data)
                    }
                    MxStatus.COULD_BE_RECONNECTED -> {
                        MagicLinkUseCase(holder.userStore as UserRepository).requestMagicLink(value)
                        // MagicLinkSentEvent follows the request after a 2000 ms pause. A
                        // cancellation during the pause lands in the CancellationException branch.
                        delay(2000L)
                        val data = UserProviderData(value, result.provider!!, false, result.isOAuth)
                        event = MagicLinkSentEvent(data)
                    }
                    MxStatus.SHOULD_BE_RECONNECTED -> {
                        // Uses the provider mapped through ProviderType.toMailProvider rather than
                        // result.provider, so there is no non-null assertion here.
                        val data = UserProviderData(value, mailProvider.value, isOAuth = result.isOAuth)
                        event = ProviderSelectedEvent(data)
                    }
                    MxStatus.SHOULD_BE_MAGIC_CONNECTED -> {
                        MagicLinkUseCase(holder.userStore as UserRepository).requestMagicLink(value)
                        delay(2000L)
                        // Same as COULD_BE_RECONNECTED except the third argument is true instead of false.
                        val data = UserProviderData(value, result.provider!!, true, result.isOAuth)
                        event = MagicLinkSentEvent(data)
                    }
                    MxStatus.SHUTDOWN -> {
                        val cause = EmailProviderNotSupportedException.UnsupportedCause(
                            status.name,
                            result.provider!!,
                        )
                        event = UnsupportedProviderEvent(cause)
                    }
                    MxStatus.UNKNOWN -> {
                        val cause = EmailProviderNotSupportedException.UnsupportedCause(
                            status.name,
                            MxStatus.UNKNOWN.name,
                        )
                        event = UnsupportedProviderEvent(cause)
                    }
                    MxStatus.UNREACHABLE -> {}
                    MxStatus.MALFORMED_EMAIL, MxStatus.INVALID_ARGUMENTS -> {
                        // Besides the event, form.value is reset to false, as for an address
                        // rejected locally.
                        form.value = false
                        event = InvalidEmailEvent(EmailValidationError.INVALID)
                    }
                    else -> {}
                }
            }
        } catch (e: Exception) {
            // A cancellation returns at once: neither the event nor ReloadEvent is posted, and
            // statusLiveData stays at LoadingEvent.
            when (e) {
                is CancellationException -> return
                is EmailProviderNotSupportedException -> event = UnsupportedProviderEvent(e.unsupportedCause)
                is MxNotFoundException -> {}
                is UnknownHostException -> event = UnknownHostFailure(e)
                else -> event = ErrorOccurredEvent
            }
        }
    } else {
        form.value = false
        event = InvalidEmailEvent(validation)
    }
    state.value = event
    // ReloadEvent is written right after the outcome event, so the two arrive in that order.
    state.value = ReloadEvent
    // Cancels the job of the coroutine that called this function once both values are posted.
    currentCoroutineContext().cancel()
}

/** The block LandingViewModel.validateEmail launches. */
class EmailValidationCoroutine(
    private val viewModel: LandingViewModel,
    private val email: String,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.checkEmail(email)
    }
}
