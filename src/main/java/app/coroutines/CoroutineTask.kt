/*
 * Runs a dozen suspending bodies from one SuspendLambda class, with caseIndex choosing which one:
 * emitting state events, detecting taps, gestures and drags, scrolling, reporting that agreements
 * were seen, submitting feedback and requesting magic links. A caller holds a template instance
 * carrying data, and for some cases receiver. invoke calls create to build a fresh instance bound
 * to the continuation, then starts invokeSuspend with a success Unit. Each body is a state machine
 * driven by label: label is stored before every suspending call, and a COROUTINE_SUSPENDED result
 * is passed straight up. On resume invokeSuspend runs again with that step's result, which
 * throwOnFailure rethrows if the step failed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.coroutines

import actions.IndexedAction
import android.view.View
import android.widget.TextView
import repository.UserRepository as FeedbackService
import app.account.UserRepositoryImpl as AuthPreferences_Holder
import callbacks.IndexedCallback
import calls.CallAwait
import kotlinx.coroutines.Dispatchers as DispatcherProvider
import concurrency.Scopes
import app.consent.ConsentUpdater as UpdateConsentUseCase
import detection.TapDetectionTask
import feedback.FeedbackErrorState
import feedback.SadThanksState
import app.feedback2.FeedbackViewModel
import foundation.IndexedListener
import foundation.PointerTarget
import gestures.DragCallback
import gestures.DragDetectionTask
import gestures.DragTarget
import gestures.GestureDefaults
import gestures.PressScope
import gestures.ScrollController
import handlers.GestureTask
import app.ui.state.HelpState as StateEvent
import app.ui.state.HelpState as StateResetEvent
import app.ui.state.StateSource
import io.solvevia.android.R
import io.solvevia.android.data.entity.AgreementType
import io.solvevia.android.data.entity.FeedbackMood
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import listeners.IndexedHandler
import app.dispatch4.DebugLogger
import motion.MotionRequest
import androidx.compose.ui.input.pointer.PointerInputScope as PointerScope
import pointerinput.PointerScopes
import app.auth3.AuthPreferences as FeedbackPreferences
import app.rollback.RollbackPresenter as MagicLinkHolder
import auth.magiclink.RequestMagicLinkFragment
import app.auth.magiclink.MagicLinkCheckInboxFragment as ResendLinkFragment
import androidx.compose.ui.input.pointer.util.VelocityTracker as MotionTracker
import app.helpers.AppUtils as Toasts
import app.flow.MagicLinkUseCase
import app.flow.UserRepositoryWrapper as ResendLinkRepository
import app.flow.UserRepositoryFactory as SendLinkRepository
import app.flow.FeedbackRepository as SubmitFeedbackUseCase
import androidx.compose.foundation.MutatePriority as Priority
import app.account.UserRepositoryImpl
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Arity 2 matches Function2: the first argument becomes the value given to create and the second
 * must be the continuation.
 */
class CoroutineTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine: 0 on first entry, then the number stored just before each
     * suspending call; a value a case does not accept raises IllegalStateException.
     */
    var label: Int = 0
    /**
     * Used by both create and invokeSuspend; create maps any index outside 0 to 10 to 11, which
     * invokeSuspend handles in its else branch.
     */
    val caseIndex: Int
    /**
     * The object the body acts on, either copied from the template by create or, for cases 2, 3, 5
     * and 10, set to create's value argument.
     */
    var receiver: Any? = null
    /**
     * Per-case argument such as an event, mood, comment, email or gesture target, cast to that
     * case's type in create and again in invokeSuspend.
     */
    val data: Any?

    constructor(receiver: Any?, data: Any?, completion: Continuation<*>?, caseIndex: Int) :
        super(2, completion as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.data = data
    }

    /**
     * Used where the receiver is only known when create runs, so receiver stays null until
     * create's apply sets it.
     */
    constructor(data: Any?, completion: Continuation<*>?, caseIndex: Int) :
        super(2, completion as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        this.data = data
    }

    /**
     * Builds the instance that actually runs, one per invocation, so label and receiver are never
     * shared between runs of one template; a receiver or data of the wrong type for caseIndex
     * fails here with ClassCastException.
     */
    override fun create(
        `value`: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        return when (caseIndex) {
            0 -> CoroutineTask(receiver as StateSource, data as StateEvent, completion, 0)
            1 -> CoroutineTask(receiver as StateSource, data as StateResetEvent, completion, 1)
            // For the pointer-input cases the value argument is the pointer scope the gesture runs
            // in, so it becomes the receiver.
            2 -> CoroutineTask(data as TapCallbacks, completion, 2).apply { receiver = value }
            3 -> CoroutineTask(data as GestureTarget, completion, 3).apply { receiver = value }
            4 -> CoroutineTask(receiver as AuthPreferences_Holder, data as AgreementType, completion, 4)
            5 -> CoroutineTask(data as PointerTarget, completion, 5).apply { receiver = value }
            6 -> CoroutineTask(receiver as FeedbackViewModel, data as FeedbackMood, completion, 6)
            7 -> CoroutineTask(receiver as FeedbackViewModel, data as String, completion, 7)
            8 -> CoroutineTask(receiver as MagicLinkHolder, data as String, completion, 8)
            9 -> CoroutineTask(receiver as ScrollController, data as MotionRequest, completion, 9)
            10 -> CoroutineTask(data as DragTarget, completion, 10).apply { receiver = value }
            else -> CoroutineTask(receiver as MagicLinkHolder, data as String, completion, 11)
        }
    }

    /**
     * p2 must be a Continuation; the result is COROUTINE_SUSPENDED if the body suspended,
     * otherwise the body's own return value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as CoroutineTask).invokeSuspend(Result.success(Unit))
    }

    /**
     * Called first by invoke and again on each resumption with the suspended step's result; every
     * branch reads label to decide whether to begin work or only check the outcome.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        // invoke passes a success, so on first entry this only matters if the
                        // machine is started some other way with a failure.
                        result.throwOnFailure()
                        val source = receiver as StateSource
                        val event = data as StateEvent
                        // label is stored before emit so that, if emit suspends, the later
                        // resumption lands in the branch that only checks the result.
                        label = 1
                        // If emit returns without suspending, control falls out of the when and
                        // the body returns Unit in the same call.
                        if (source.emit(event, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // On resume a failed emit is rethrown here and fails this coroutine.
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Same flow as case 0, with the reset event emitted instead.
            1 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val source = receiver as StateSource
                        val event = data as StateResetEvent
                        label = 1
                        if (source.emit(event, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            2 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = receiver as PointerScope
                        val callbacks = data as TapCallbacks
                        label = 1
                        // The press handler and tap callback both wrap the same callbacks, and
                        // TapDetectionTask receives them with the pointer scope and a PressScope
                        // built on it.
                        val pressHandler = PressHandlerTask(callbacks, null)
                        val tapCallback = IndexedCallback(18, callbacks)
                        // The value is read but not used.
                        val defaultPressHandler = GestureDefaults.defaultPressHandler
                        val pressScope = PressScope(scope)
                        val detection = TapDetectionTask(scope, pressHandler, tapCallback, pressScope, null)
                        // The body ends only when this scope call returns, so detection lasts as
                        // long as that call.
                        if (Scopes.coroutineScope(detection, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            3 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = receiver as PointerScope
                        // The gesture target is wrapped in a GestureTask that awaitEachGesture
                        // runs against the pointer scope.
                        val handler = GestureTask(data as GestureTarget, null, 1)
                        label = 1
                        if (PointerScopes.awaitEachGesture(scope, handler, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            4 -> {
                val source = receiver as AuthPreferences_Holder
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // With no stored access token the request is skipped and the coroutine
                        // finishes with null rather than Unit.
                        val token = source.preferencesManager.prefs.getString("KEY_ACCESS_TOKEN", null)
                            ?: return null
                        val agreementType = data as AgreementType
                        try {
                            val api = source.api
                            // The enum constant's name in lower case is the type sent, so a
                            // constant named TERMS_OF_USE would go out as terms_of_use.
                            val type = agreementType.name.lowercase()
                            val call = api.sendAgreementsSeen(token, type)
                            label = 1
                            // If await does not suspend, control falls through to return Unit.
                            if (CallAwait.await(call, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Exception) {
                            e.toString()
                            DebugLogger.logError()
                        }
                    }
                    // On resume a failed call is likewise logged and swallowed instead of failing
                    // the coroutine.
                    1 -> {
                        try {
                            result.throwOnFailure()
                        } catch (e: Exception) {
                            e.toString()
                            DebugLogger.logError()
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            5 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = receiver as PointerScope
                        val callback = IndexedCallback(21, data as PointerTarget)
                        label = 1
                        // The callback wraps the pointer target and is in turn wrapped in a
                        // GestureTask that awaitEachGesture runs.
                        if (PointerScopes.awaitEachGesture(scope, GestureTask(callback, null, 2), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            6 -> {
                // repository supplies two parts: first backs the feedback submission and second
                // the consent update.
                val feedbackRepository = (receiver as FeedbackViewModel).repository
                // resumedAt keeps the label this entry began with, because label is overwritten
                // before each suspending call below.
                val resumedAt = label
                when (resumedAt) {
                    0 -> result.throwOnFailure()
                    // On resume the step's result is checked inside the try below, so a failed
                    // step reaches the catch rather than escaping.
                    1, 2 -> Unit
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Trace: entry with 0 submits and stores 1; resume with 1 checks the result,
                // starts the consent update and stores 2; resume with 2 checks that result and
                // skips to Unit. A step that does not suspend goes straight on to the next one in
                // the same call.
                try {
                    if (resumedAt == 0) {
                        val submitFeedback = SubmitFeedbackUseCase(
                            feedbackRepository.first as FeedbackService,
                            DispatcherProvider.IO,
                            1
                        )
                        val mood = data as FeedbackMood
                        label = 1
                        // Only the mood is sent here; the comment argument is null.
                        if (submitFeedback.submitFeedback(mood, null, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        result.throwOnFailure()
                    }
                    if (resumedAt != 2) {
                        val updateConsent = UpdateConsentUseCase(feedbackRepository.second as FeedbackPreferences)
                        label = 2
                        // The consent update runs as a suspend block started directly on this
                        // continuation, so when it completes it resumes this body with label 2.
                        if (suspend { updateConsent.updateConsent(true) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (e: Exception) {
                    // A failure in either step is only logged; unlike case 7, no state is posted.
                    DebugLogger.logFailure()
                }
                return Unit
            }
            7 -> {
                val vm = receiver as FeedbackViewModel
                val feedbackState = vm.state
                val feedbackRepository = vm.repository
                val resumedAt = label
                when (resumedAt) {
                    0 -> result.throwOnFailure()
                    1, 2 -> Unit
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (resumedAt == 0) {
                        val submitFeedback = SubmitFeedbackUseCase(
                            feedbackRepository.first as FeedbackService,
                            DispatcherProvider.IO,
                            1
                        )
                        // The mood is read from the view model and data carries only the comment
                        // text, where case 6 sends a null comment.
                        val mood = vm.mood
                        val comment = data as String
                        label = 1
                        if (submitFeedback.submitFeedback(mood, comment, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        result.throwOnFailure()
                    }
                    if (resumedAt != 2) {
                        val updateConsent = UpdateConsentUseCase(feedbackRepository.second as FeedbackPreferences)
                        label = 2
                        if (suspend { updateConsent.updateConsent(true) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // SadThanksState is posted only after both steps succeed. Any exception instead
                    // posts FeedbackErrorState, and the coroutine still completes with Unit.
                    feedbackState.value = SadThanksState
                    return Unit
                } catch (e: Exception) {
                    DebugLogger.logFailure()
                    feedbackState.value = FeedbackErrorState
                    return Unit
                }
            }
            // Resend flow: request a new link for the email, show the sent notice for three
            // seconds, then hide it again.
            8 -> {
                val source = receiver as MagicLinkHolder
                val resumedAt = label
                when (resumedAt) {
                    0 -> result.throwOnFailure()
                    1, 2 -> Unit
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The indicator is hidden once the work ends, but not while suspended.
                try {
                    try {
                        if (resumedAt == 0) {
                            // dependency must be the repository wrapper, whose inner repository is
                            // handed to the use case.
                            val repository = source.dependency as ResendLinkRepository
                            val useCase = MagicLinkUseCase(repository.repository as UserRepositoryImpl)
                            val email = data as String
                            label = 1
                            // The request runs as a suspend block started on this continuation, so
                            // resumption arrives with label 1 and its result.
                            if (suspend { useCase.requestMagicLink(email) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            result.throwOnFailure()
                        }
                        if (resumedAt != 2) {
                            (source.view as ResendLinkFragment?)?.hideSendingIndicator()
                            val fragment = source.view as ResendLinkFragment?
                            if (fragment != null) {
                                (fragment.binding!!.textViewMailSent as TextView).visibility = View.VISIBLE
                            }
                            label = 2
                            // A 3000 ms pause; resuming with label 2 skips both the request and
                            // the display steps.
                            if (Scopes.delay(3000L, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        // Reached right after the delay or on resume with label 2: the sent text
                        // is hidden and the indicator is hidden again.
                        val fragment = source.view as ResendLinkFragment?
                        if (fragment != null) {
                            (fragment.binding!!.textViewMailSent as TextView).visibility = View.GONE
                        }
                        (source.view as ResendLinkFragment?)?.hideSendingIndicator()
                    } catch (e: Exception) {
                        // A failed request or delay shows a retry toast when the fragment has a
                        // context, shows the resend button again, and is not rethrown.
                        val fragment = source.view as ResendLinkFragment?
                        if (fragment != null) {
                            val context = fragment.context
                            if (context != null) {
                                Toasts.showToast(context, R.string.error_try_again)
                            }
                        }
                        val errorFragment = source.view as ResendLinkFragment?
                        if (errorFragment != null) {
                            (errorFragment.binding!!.buttonResend as TextView).visibility = View.VISIBLE
                        }
                    }
                } catch (e: Throwable) {
                    (source.view as ResendLinkFragment?)?.hideSendingIndicator()
                    // Anything escaping the inner block, such as an Error or an exception thrown
                    // by the catch's own UI code, hides the indicator and is rethrown.
                    throw e
                }
                (source.view as ResendLinkFragment?)?.hideSendingIndicator()
                return Unit
            }
            9 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // The scroll runs at user-input priority with the controller's target and
                        // motion spec inside the scope call, so the body waits for it to finish.
                        val controller = receiver as ScrollController
                        val target = controller.scrollTarget
                        val spec = controller.motionSpec
                        val request = data as MotionRequest
                        label = 1
                        val task = ScrollTask(Priority.UserInput, target, request, spec, null)
                        if (Scopes.coroutineScope(task, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            10 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = receiver as PointerScope
                        // The start action, handler and listener all receive this same velocity
                        // tracker, with the drag target.
                        val tracker = MotionTracker()
                        val target = data as DragTarget
                        val startAction = IndexedAction(7, target, tracker)
                        val handler = IndexedHandler(20, tracker, target)
                        val firstCallback = DragCallback(target, 0)
                        val secondCallback = DragCallback(target, 1)
                        val listener = IndexedListener(2, tracker, target)
                        // The detection task receives the target, the pointer scope and every
                        // callback built above, and runs inside the scope call that follows.
                        val detection = DragDetectionTask(
                            target,
                            scope,
                            startAction,
                            handler,
                            firstCallback,
                            secondCallback,
                            listener,
                            null
                        )
                        label = 1
                        if (Scopes.coroutineScope(detection, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                // Send flow: request a link for the email and, on success, open the provider
                // dialog with that same email.
                val email = data as String
                val source = receiver as MagicLinkHolder
                val resumedAt = label
                // Only labels 0 and 1 are valid here, since this body has a single suspending
                // step.
                when (resumedAt) {
                    0 -> result.throwOnFailure()
                    1 -> Unit
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The indicator is hidden once the work ends, but not while suspended.
                try {
                    try {
                        if (resumedAt == 0) {
                            val repository = source.dependency as SendLinkRepository
                            val useCase = MagicLinkUseCase(repository.userRepository as UserRepositoryImpl)
                            label = 1
                            if (suspend { useCase.requestMagicLink(email) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            result.throwOnFailure()
                        }
                        (source.view as RequestMagicLinkFragment?)?.openProviderDialog(email)
                    } catch (e: Exception) {
                        // On failure a retry toast is shown if the fragment has a context, and the
                        // exception is swallowed.
                        val fragment = source.view as RequestMagicLinkFragment?
                        if (fragment != null) {
                            val context = fragment.context
                            if (context != null) {
                                Toasts.showToast(context, R.string.error_try_again)
                            }
                        }
                    }
                } catch (e: Throwable) {
                    (source.view as RequestMagicLinkFragment?)?.resetForm()
                    // resetForm runs whether the body ends normally or through a rethrown
                    // Throwable.
                    throw e
                }
                (source.view as RequestMagicLinkFragment?)?.resetForm()
                return Unit
            }
        }
    }
}
