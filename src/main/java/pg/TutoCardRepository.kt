package pg

import repository.SubscriptionRepository

/** The swipe tutorial's data: the user's subscriptions, which the tutorial cards stand for. */
class TutoCardRepository(val subscriptionRepository: SubscriptionRepository)
