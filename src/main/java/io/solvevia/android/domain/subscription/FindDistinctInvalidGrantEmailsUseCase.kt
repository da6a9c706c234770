/*
 * Contract that maps subscriptions to the distinct emails of those flagged invalidGrant.
 */
package io.solvevia.android.domain.subscription

import io.solvevia.android.data.entity.Subscription

interface FindDistinctInvalidGrantEmailsUseCase {
    suspend fun execute(subscriptions: List<Subscription>): List<String>
}
