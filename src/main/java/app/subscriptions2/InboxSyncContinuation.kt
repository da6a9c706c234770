/*
 * Runs one of several background tasks for the subscriptions view model, and the integer case id
 * picks which task. The class is a suspend function over a CoroutineScope, so it can be launched
 * directly. Each branch builds its repositories and use cases from the view model's dependencies,
 * moves the blocking calls onto an IO or repository dispatcher, and then writes the results into
 * view model fields or posts an event. The subscription sync branch fills mailboxStatuses and
 * pendingMailboxes, and the default mailbox-building branch reads them, so the mailbox counts it
 * posts depend on whether a sync has already run.
 */
package app.subscriptions2

import android.content.Context

import app.account.SubscriptionRepositoryImpl
import app.account.UserRepositoryImpl

import flags.FlagInitializer
import flags.FlagSetter

import io.solvevia.android.data.entity.FeedbackMood
import io.solvevia.android.data.entity.SettingsNotificationsBody
import io.solvevia.android.data.entity.SettingsPushNotificationsBody
import io.solvevia.android.data.entity.Subscription
import io.solvevia.android.data.entity.UserSettingsName

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import reporting.ErrorReporter
import app.sync.SyncFinished
import io.solvevia.android.data.entity.MailboxFetchingStatus
import app.mailboxes.MailboxInfo
import app.auth3.AuthPreferences as Preferences
import app.flow.SessionStore
import providers.ProviderType
import push.PushRegistration
import repository.SubscriptionRepository
import repository.UserRepository
import settings.UpdateSettingsUseCase
import ui.state.PendingUpdate
import sync.InboxSyncUseCase
import sync.SubscriptionSyncUseCase
import usecase.UserActionUseCase
import usecase.UserUseCase

/**
 * Keeps nothing between runs except the view model and case id, so each launch builds its use
 * cases again from the current dependencies.
 */
class InboxSyncContinuation(
    private val viewModel: SubscriptionsViewModel,
    private val caseId: Int
) : suspend (CoroutineScope) -> Any? {

    /** The form the callers use: the completion they pass (null) is not kept. */
    constructor(viewModel: SubscriptionsViewModel, completion: Continuation<*>?, caseId: Int) : this(viewModel, caseId)

    /**
     * The scope argument is ignored: the work runs in the caller's coroutine, and each branch
     * switches threads itself with withContext.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = run()

    // caseId selects which of the view model's background tasks this instance runs
    suspend fun run(): Any? =
        when (caseId) {
            0 -> registerPush()
            1 -> syncSubscriptions()
            2 -> loadUserRepository()
            3 -> loadMailboxes()
            4 -> loadPartnerCode()
            5 -> reloadAll()
            6 -> syncNotifications()
            7 -> syncInbox()
            // Any id outside 0 to 8, including a negative one, goes to the else branch and builds
            // the mailbox list.
            8 -> submitSkipFeedback()
            else -> buildMailboxes()
        }

    private suspend fun registerPush(): Any? {
        try {
            val userRepository = viewModel.dependencies.c as UserRepository
            val settingsUseCase = UserUseCase(userRepository, Dispatchers.IO, 1)
            val settings = withContext(Dispatchers.IO) {
                settingsUseCase.loadSettings()
            }
            // Comparing with true treats null settings, or a null notifications block, as not
            // registered, so an empty load still posts the banner.
            val registered = settings?.notifications?.isRegisteredToPushNotifications == true
            if (!registered) {
                viewModel.postEvent(ShowBannerNotification())
            }
        } catch (e: Exception) {
            // A thrown exception stops the branch before any banner is posted; the error is
            // recorded and the branch still returns Unit.
            ErrorReporter.recordError()
        }
        return Unit
    }

    private suspend fun syncSubscriptions(): Any? {
        try {
            val dependencies = viewModel.dependencies
            val subscriptionRepository = dependencies.b as SubscriptionRepository
            val userRepository = dependencies.c as UserRepository
            val preferences = dependencies.d as Preferences
            val syncUseCase = SubscriptionSyncUseCase(
                subscriptionRepository, userRepository, preferences, Dispatchers.IO
            )
            val result = withContext(Dispatchers.IO) {
                syncUseCase.fetchStatus()
            }
            // Only a PendingUpdate result changes view model state; any other result leaves it as
            // it was, but the finally block still posts SyncFinished.
            if (result is PendingUpdate) {
                @Suppress("UNCHECKED_CAST")
                viewModel.mailboxStatuses = result.mailboxes as List<MailboxFetchingStatus>
                // Keeps only the emails of the unfinished mailboxes, and because they go into a
                // set, a duplicate email collapses to one entry.
                viewModel.pendingMailboxes = result.unfinishedMailboxes.map { (it as MailboxFetchingStatus).email }.toSet()
                // New incremental subscriptions are added to the current selection before treated
                // senders are filtered out. For example, if the selection is [A from x, B from y]
                // and treatedSenders holds x, the selection becomes [B].
                viewModel.selectedSubscriptions =
                    viewModel.selectedSubscriptions + (result.incrementalSubscriptions as List<Subscription>)
                // Matches are gathered first and removed afterwards, so the selection is not
                // reassigned while it is being iterated.
                val treated = mutableListOf<Subscription>()
                for (element in viewModel.selectedSubscriptions) {
                    if (viewModel.treatedSenders.contains(element.sender)) treated.add(element)
                }
                viewModel.selectedSubscriptions =
                    viewModel.selectedSubscriptions - treated.toSet()
                // Takes a list snapshot so the insert works on a fixed set of items, even if
                // selectedSubscriptions is reassigned later.
                val tmpSubscriptions = viewModel.selectedSubscriptions.toList()
                val repositoryImpl = subscriptionRepository as SubscriptionRepositoryImpl
                withContext(repositoryImpl.dispatcher) {
                    repositoryImpl.insertSubscriptions(tmpSubscriptions)
                }
                // The range runs from the treated count to the treated count plus the remaining
                // selection. With 10 treated and 5 selected, the call is refresh(10, 15,
                // filterEnabled).
                viewModel.refreshSubscriptions(
                    viewModel.treatedCount(), viewModel.treatedCount() +
                            viewModel.selectedSubscriptions.size, viewModel.filterEnabled
                )
            }
        } catch (e: Exception) {
            // Cancellation returns at once without a refresh, but the finally block still runs and
            // posts SyncFinished.
            if (e is CancellationException) return Unit
            // For any other failure, the code resets to an empty range with a fourth argument of
            // 0, but only when no subscriptions are loaded yet; otherwise the existing list stays.
            if (viewModel.subscriptions.isEmpty()) {
                viewModel.refreshSubscriptions(0, 0, viewModel.filterEnabled, 0)
            }
        } finally {
            // Posted whether the sync succeeded, failed or was cancelled
            viewModel.postEvent(SyncFinished)
        }
        return Unit
    }

    private suspend fun loadUserRepository(): Any? {
        try {
            val userRepository = viewModel.dependencies.c as UserRepository
            val repositoryImpl = userRepository as UserRepositoryImpl
            // Only getting the flow runs on the repository dispatcher. The collect call runs in
            // the caller's context and suspends for as long as the flow keeps emitting.
            val userFlow = withContext(repositoryImpl.dispatcher) {
                repositoryImpl.userFlow()
            }
            userFlow.collect(ViewModelCollector(viewModel, 0))
        } catch (e: Exception) {
            ErrorReporter.recordError()
        }
        return Unit
    }

    private suspend fun loadMailboxes(): Any? {
        try {
            val userRepository = viewModel.dependencies.c as UserRepository
            val mailboxUseCase = UserUseCase(userRepository, Dispatchers.IO, 2)
            val mailboxFlow = withContext(Dispatchers.IO) {
                mailboxUseCase.mailboxesFlow()
            }
            // Like the user flow, this collect keeps the branch suspended while mailboxes are
            // emitted. The collector is tagged 1 rather than 0.
            mailboxFlow.collect(ViewModelCollector(viewModel, 1))
        } catch (e: Exception) {
            ErrorReporter.recordError()
        }
        return Unit
    }

    private suspend fun loadPartnerCode(): Any? {
        try {
            val dependencies = viewModel.dependencies
            // Flags are set up before the user loads, so a failure here means no Sharing event is
            // posted.
            val flagInitializer = FlagInitializer(dependencies.d as Preferences)
            withContext(Dispatchers.IO) {
                flagInitializer.initialize(true)
            }
            val userRepository = dependencies.c as UserRepository
            val user = (userRepository as UserRepositoryImpl).loadUser()
            // A missing user or a missing partner code becomes an empty string, and the Sharing
            // event is still posted.
            val partnerCode = user?.partnerCode ?: ""
            viewModel.postEvent(Sharing(partnerCode))
        } catch (e: Exception) {
            // Unlike the other branches, a failure here is dropped without being recorded.
            return Unit
        }
        return Unit
    }

    private suspend fun reloadAll(): Any? {
        // Uses totalCount as the upper bound instead of the selection size. There is no try block,
        // so an exception here reaches whoever launched the task.
        viewModel.refreshSubscriptions(
            viewModel.treatedCount(),
            viewModel.totalCount,
            viewModel.filterEnabled
        )
        return Unit
    }

    private suspend fun syncNotifications(): Any? {
        try {
            val dependencies = viewModel.dependencies
            val userRepository = dependencies.c as UserRepository
            val pushRegistration = PushRegistration(
                dependencies.e as Context,
                dependencies.d as Preferences,
                userRepository,
                Dispatchers.IO
            )
            // Push registration runs before the settings update; if it throws, the setting is left
            // unchanged and a notification error is recorded.
            pushRegistration.register()
            val settingsUseCase = UpdateSettingsUseCase(
                dependencies.c as UserRepository,
                dependencies.y,
                Dispatchers.IO
            )
            // Sends the notifications setting with push turned on (true).
            settingsUseCase.updateSetting(
                UserSettingsName.NOTIFICATIONS,
                SettingsNotificationsBody(SettingsPushNotificationsBody(true))
            )
        } catch (e: Exception) {
            ErrorReporter.recordNotificationError()
        }
        return Unit
    }

    private suspend fun syncInbox(): Any? {
        try {
            val dependencies = viewModel.dependencies
            val userRepository = dependencies.c as UserRepository
            val pushRegistration = PushRegistration(
                dependencies.e as Context,
                dependencies.d as Preferences,
                userRepository,
                Dispatchers.IO
            )
            // Registers for push first, as the notifications branch does. Here only the inbox sync
            // itself is wrapped in the IO context.
            pushRegistration.register()
            val inboxSync = InboxSyncUseCase(
                dependencies.c as UserRepository,
                dependencies.y as SessionStore,
                Dispatchers.IO
            )
            withContext(Dispatchers.IO) {
                inboxSync.execute()
            }
        } catch (e: Exception) {
            ErrorReporter.recordError()
        }
        return Unit
    }

    private suspend fun submitSkipFeedback(): Any? {
        try {
            val dependencies = viewModel.dependencies
            // The flag is set before the feedback is sent, so it stays set even if setFeedback
            // then fails.
            FlagSetter(dependencies.d as Preferences).update(true)
            val userRepository = dependencies.c as UserRepository
            val feedbackUseCase = UserActionUseCase(userRepository, Dispatchers.IO, 1)
            // Sends the SKIP mood with no extra payload (null).
            feedbackUseCase.setFeedback(FeedbackMood.SKIP, null)
        } catch (e: Exception) {
            ErrorReporter.recordError()
        }
        return Unit
    }

    private suspend fun buildMailboxes(): Any? {
        try {
            val userRepository = viewModel.dependencies.c as UserRepository
            val user = (userRepository as UserRepositoryImpl).loadUser()
            val mailboxes = mutableListOf<MailboxInfo>()
            val accounts = user?.accounts
            // A null user or null accounts list leaves the mailbox list empty, and that empty list
            // is still posted.
            if (accounts != null) {
                for (account in accounts) {
                    // Uses the first status whose email matches. Without one, it counts
                    // subscriptions for that email: for example, no status for a@x and three
                    // subscriptions from a@x gives a count of 3.
                    val mailboxStatus = viewModel.mailboxStatuses.find { it.email == account.email }
                    val count: Int
                    if (mailboxStatus != null) {
                        count = mailboxStatus.count
                    } else {
                        count = viewModel.subscriptions.count { it.email == account.email }
                    }
                    // Maps the provider to a mail provider type only to get its icon for the
                    // mailbox entry.
                    val providerType = ProviderType.toMailProvider(account.provider)

                    // isPrivate is true while the account's email is in pendingMailboxes, the set
                    // the sync branch fills from unfinished mailboxes.
                    mailboxes.add(
                        MailboxInfo(
                            /* email = */ account.email,
                            /* provider = */ account.provider,
                            /* count = */ count,
                            /* providerInfo = */ providerType.icon,
                            /* isPrivate = */ viewModel.pendingMailboxes.contains(account.email),
                            /* isActive = */ account.isActive,
                            /* providerShutdown = */ account.providerShutdown,
                            /* invalidGrant = */ account.invalidGrant,
                        )
                    )
                }
            }
            // Copies the list into a new ArrayList, so the posted event holds its own list.
            viewModel.postEvent(MailboxesInfo(ArrayList(mailboxes)))
        } catch (e: Exception) {
            ErrorReporter.recordError()
        }
        return Unit
    }
}
