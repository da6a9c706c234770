package app.subscriptions

import kotlinx.coroutines.CoroutineDispatcher

/** The consent update: the settings repository the consent flags are written through, on its dispatcher. */
class SubscriptionsDialog(@JvmField val repository: Any, @JvmField val dispatcher: CoroutineDispatcher)
