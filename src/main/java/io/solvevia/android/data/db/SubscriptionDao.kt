/*
 * Declares subscription storage operations as abstract members and builds list-wide delete and
 * replace operations from them. observeSubscriptions exposes the whole list as a Flow.
 */
package io.solvevia.android.data.db

import kotlinx.coroutines.flow.Flow as c_2

import io.solvevia.android.data.entity.Subscription

abstract class SubscriptionDao {
    abstract fun observeSubscriptions(): c_2<List<Subscription>>

    abstract fun insert(subscriptions: List<Subscription>)

    abstract fun insert(complexResult: Subscription)

    abstract fun deleteSubscription(vararg subscriptions: Subscription?)

    /**
     * Each call deletes one item, so a list of n subscriptions makes n separate delete calls.
     */
    fun deleteSubscriptions(subscriptions: List<Subscription>) {
        for (subscription in subscriptions) deleteSubscription(subscription)
    }

    abstract fun deleteAll()
    /**
     * Clears all stored subscriptions before inserting the new list. Reversing the order would
     * delete the new rows as well.
     */
    fun update(subscriptions: List<Subscription>) {
        deleteAll()
        insert(subscriptions)
    }

    abstract fun updateActionState(names: List<String?>?, ids: List<String?>?, state: Int)
}
