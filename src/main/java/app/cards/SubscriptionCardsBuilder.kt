/*
 * Builds the mixed list shown in a subscription feed: the subscriptions themselves, with sharing,
 * story, congrats, marketing extra and sort-later cards inserted among them. Placement rules use
 * stored positions and flags from shared preferences, and the user's story flag from the user
 * repository. All insertions happen in a fixed order on one mutable list. Each later step
 * therefore indexes into a list that earlier inserts have already shifted.
 */
package app.cards

import io.solvevia.android.data.entity.CongratsCard
import io.solvevia.android.data.entity.SharingCard
import io.solvevia.android.data.entity.SortLaterCard
import io.solvevia.android.data.entity.StoryCard
import io.solvevia.android.data.entity.Subscription
import io.solvevia.android.data.entity.SubscriptionActionState
import io.solvevia.android.data.entity.SubscriptionExtra

class SubscriptionCardsBuilder
    (private val di: SettingsDependencies,
    private val subscriptions: List<Subscription>,
    private val skipStoryCard: Boolean,
    private val subscriptionHeaderOffset: Int,
    private val subscriptionExtras: List<SubscriptionExtra>?,
    private val withSortLaterCard: Boolean) {

    suspend fun build(): MutableList<Any> {
      val preferencesManager = this.di.preferencesManager

      val sharingCardPosition: String? = preferencesManager.sharedPreferences.getString("KEY_SHARING_CARDS_POSITIONS", null)

      // The stored value is comma-separated, and any piece that is not a number makes toInt throw
      // and ends the build.
      val sharingCardPositions = sharingCardPosition?.split(",")?.map { s -> s.toInt() }
      val user = this.di.userRepository.loadUser()

      val hasStories = user?.hasStories ?: false
      val sortLaterSubscriptions = subscriptions.filter {  it.actionState == SubscriptionActionState.TO_SORT_LATER }
      // The list starts as a copy of the subscriptions. Stored positions are shifted by the header
      // offset and the sort-later count before they index into it.
      val cardList: MutableList<Any> = subscriptions.toMutableList()
      val hasClickedSharingCard = preferencesManager.sharedPreferences.getBoolean("KEY_HAS_CLICKED_SHARING_CARD", false)

      if (!hasClickedSharingCard && sharingCardPositions != null) {
        // Example: stored "5,12" with offset 1 and two sort-later subscriptions gives indexes 1
        // and 8. Only indexes below the subscription count are kept, and each insert in turn
        // shifts the ones after it.
        val ends = sharingCardPositions
                .subtract((sortLaterSubscriptions.size + subscriptionHeaderOffset))
                .filter {  (it >= 0) && it < subscriptions.size }
        ends.forEach { i -> cardList.add(i, SharingCard.INSTANCE) }
      }

      if (!skipStoryCard && cardList.isNotEmpty()) {
        // The story card goes near the middle. For example, ten cards with offset 2 put it at
        // index 4.
        if (hasStories && subscriptionHeaderOffset <= (subscriptionHeaderOffset + sortLaterSubscriptions.size + cardList.size) / 2) {
          cardList.add((cardList.size - subscriptionHeaderOffset) / 2, StoryCard.INSTANCE)
        }
      }

      if (cardList.size > 0) {
        // A congrats card is added only until the seen flag keyed by its position is set. Unlike
        // the sharing and extra cards, no 1 is subtracted, so position 6 with offset 1 and two
        // sort-later items lands at index 3.
        for (position in CongratsCard.entries.map { it.value }) {
          val puPos = position.toInt()
          if (!preferencesManager.sharedPreferences.getBoolean("KEY_HAS_SEEN_CONGRATS_CARD" + puPos, false)) {
            val relativeToStripePosition = puPos - subscriptionHeaderOffset - sortLaterSubscriptions.size
            if (relativeToStripePosition >= 0 && relativeToStripePosition < subscriptions.size) {
              cardList.add(relativeToStripePosition, CongratsCard.entries.first { it.value == position.toInt() })
            }
          }
        }
      }

      // Extras whose id is among the passed marketing items are dropped. An extra whose computed
      // index falls outside the list is appended at the end rather than skipped.
      subscriptionExtras?.filter { !(preferencesManager.getPassedMarketingItems() ?: emptyList<Any?>()).contains(it.id)  }?.forEach {
        val relativeToStripePosition = (it.position - subscriptionHeaderOffset - sortLaterSubscriptions.size - 1)
        if (relativeToStripePosition in cardList.indices) {
          cardList.add(relativeToStripePosition, it)
        } else {
        cardList.add(it)
          }
      }

      // The sort-later card goes directly before the first sort-later subscription. indexOfFirst
      // always finds one here, because the list still holds every subscription.
      if (!withSortLaterCard && subscriptions.isNotEmpty()) {
        if (subscriptions.any { it.actionState == SubscriptionActionState.TO_SORT_LATER }) {
          val relativePosition = cardList.indexOfFirst {
            (it as? Subscription)?.actionState == SubscriptionActionState.TO_SORT_LATER
          }
          cardList.add(relativePosition, SortLaterCard.INSTANCE)
        }
      }

      return cardList
    }

    // Converts stored 1-based card positions into indexes relative to the subscription list
    private fun List<Int>.subtract(subscriptionSize: Int): MutableIterable<Int> {
        // Example: a stored 7 with an argument of 3 becomes index 3.
        return this.map{ it.toInt() - 1 - subscriptionSize }.toMutableList()
    }

}
