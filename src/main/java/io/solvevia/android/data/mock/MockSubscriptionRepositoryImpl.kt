/*
 * Implements SubscriptionRepository entirely in memory: hard-coded subscription lists are served
 * after fixed delays, and each call that checks connectivity throws a RuntimeException when no
 * connected active network is reported. The main flow runs through fetchSubscriptions, which
 * returns dataSetSubscriptions inside a response. The caller pushes a list into
 * fetchedSubscriptions with updateSubscriptions, and updateSubscriptionsActionState then edits
 * that set and republishes a sorted snapshot on observedSubscriptions, which observeSubscriptions
 * exposes. keepSubscriptions, deleteSubscriptions and blockSubscriptions remove from the set
 * without publishing, so observers see those removals only at the next offer. The kept and
 * auto-deleted lists each follow their own fetch, observe, then release or unblock cycle on a
 * separate conflated channel.
 */
package io.solvevia.android.data.mock

import android.content.Context
import io.solvevia.android.data.entity.MailboxFetchingStatus
import io.solvevia.android.data.entity.Sample
import io.solvevia.android.data.entity.Subscription
import io.solvevia.android.data.entity.SubscriptionActionState
import io.solvevia.android.data.entity.SubscriptionsResponse
import io.solvevia.android.data.repository.SubscriptionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.withContext
import org.jetbrains.anko.connectivityManager
import timber.log.Timber
import kotlin.random.Random

/**
 * The Context is used only to reach the connectivity manager behind hasInternet.
 */
class MockSubscriptionRepositoryImpl(
    private val context: Context
) : SubscriptionRepository {

    private val dataSetSubscriptionsPreview = listOf(
        Subscription(
            email = "apple-store@gmail.com",
            forwardTo = "johnny.doe@icloud.com",
            recentEmailsCount = 143,
            subject = "Apple store",
            unsubscribeRate = 100,
            invalidGrant = false
        ),

        Subscription(
            email = "samsung@gmail.com",
            forwardTo = "jane.doe@yahoo.com",
            recentEmailsCount = 1,
            subject = "Samsung",
            unsubscribeRate = 100,
            invalidGrant = false
        ),

        Subscription(
            email = "venteprivee@gmail.com",
            forwardTo = "johnny.doe@icloud.com",
            recentEmailsCount = 15,
            subject = "Vente privee",
            unsubscribeRate = 100,
            invalidGrant = false
        ),

        Subscription(
            email = "showroomprive@gmail.com",
            forwardTo = "john.doe@laposte.net",
            recentEmailsCount = 143,
            subject = "Showroom",
            unsubscribeRate = 100,
            invalidGrant = false
        ),

        Subscription(
            email = "kotlinweekly@gmail.com",
            forwardTo = "johnny.doe@icloud.com",
            recentEmailsCount = 32,
            subject = "Kotlin Weekly",
            unsubscribeRate = 100,
            invalidGrant = false
        )
    )

    /**
     * Sent unchanged as the mailbox status list in every fetchSubscriptions response.
     */
    private val mailboxFetchingStatuses = listOf(
        MailboxFetchingStatus("johnny.doe@icloud.com", true),
        MailboxFetchingStatus("jane.doe@yahoo.com", true)
    )

    private val mailboxFetchingStatusesUnfinished = listOf(
        MailboxFetchingStatus("johnny.doe@icloud.com", false)
    )

    /**
     * Returned by fetchSubscriptions; it mixes invalidGrant true and false entries, so the sort in
     * updateSubscriptions has both groups to order.
     */
    private val dataSetSubscriptions = arrayListOf(
        Subscription(
            email = "lemonde@gmail.com",
            forwardTo = "johnny.doe@icloud.com",
            recentEmailsCount = 15,
            subject = "Le Monde",
            unsubscribeRate = 100,
            invalidGrant = false
        ),

        Subscription(
            email = "groupon@gmail.com",
            forwardTo = "johnny.doe@icloud.com",
            recentEmailsCount = 143,
            subject = "Groupon",
            unsubscribeRate = 100,
            invalidGrant = true
        ),

        Subscription(
            email = "solvevia@gmail.com",
            forwardTo = "johnny.doe@icloud.com",
            recentEmailsCount = 32,
            subject = "Solvevia",
            unsubscribeRate = 100,
            invalidGrant = false
        ),

        Subscription(
            email = "lefigaro@gmail.com",
            forwardTo = "johnny.doe@icloud.com",
            recentEmailsCount = 15,
            subject = "LeFigaro",
            unsubscribeRate = 100,
            invalidGrant = true
        ),

        Subscription(
            email = "picard@gmail.com",
            forwardTo = "johnny.doe@icloud.com",
            recentEmailsCount = 143,
            subject = "Picard",
            unsubscribeRate = 100,
            invalidGrant = false
        ),

        Subscription(
            email = "assanis@gmail.com",
            forwardTo = "jane.doe@yahoo.com",
            recentEmailsCount = 32,
            subject = "Assanis",
            unsubscribeRate = 100,
            invalidGrant = true
        ),

        Subscription(
            email = "pocket@gmail.com",
            forwardTo = "johnny.doe@icloud.com",
            recentEmailsCount = 15,
            subject = "Pocket",
            unsubscribeRate = 100,
            invalidGrant = false
        ),

        Subscription(
            email = "newsletter@gmail.com",
            forwardTo = "johnny.doe@icloud.com",
            recentEmailsCount = 143,
            subject = "Newsletter",
            unsubscribeRate = 100,
            invalidGrant = false
        ),

        Subscription(
            email = "Spotify@gmail.com",
            forwardTo = "johnny.doe@icloud.com",
            recentEmailsCount = 32,
            subject = "Spotify",
            unsubscribeRate = 100,
            invalidGrant = false
        ),

        Subscription(
            email = "Deezer@gmail.com",
            forwardTo = "johnny.doe@icloud.com",
            recentEmailsCount = 15,
            subject = "Deezer",
            unsubscribeRate = 100,
            invalidGrant = false
        )
    )

    /**
     * Built once at construction from the loop below.
     */
    private val massiveSubscriptions = arrayListOf<Subscription>().apply {

        // The range 0..50 is inclusive, so it yields 51 entries, numbered 0 through 50 in their
        // email and subject.
        for (x in 0..50) {
            // Index x always equals the current size at that step, so add(x, ...) appends and
            // keeps the entries in loop order.
            this.add(
                x,
                Subscription(
                    email = "ohyeah$x@youhou.fr",
                    forwardTo = "johnny.doe@icloud.com",
                    recentEmailsCount = 134,
                    subject = "Oh Yeah $x",
                    unsubscribeRate = 98,
                    invalidGrant = false,
                    lastEmailOn = "2019-06-30T00:00:00.000Z"
                )
            )
        }

    }

    /**
     * A var because releaseKeptSubscriptions swaps in a filtered copy; the list offered by
     * fetchKeptSubscriptions is whichever instance is current at that moment.
     */
    private var dataSetMyActionsKeptSubscriptions = arrayListOf(
        Subscription(
            email = "flutterweekly@gmail.com",
            forwardTo = "johnny.doe@gmail.com",
            recentEmailsCount = 15,
            subject = "Flutter Weekly",
            unsubscribeRate = 100,
            invalidGrant = true,
            lastEmailOn = "2019-06-30T00:00:00.000Z"
        ),

        Subscription(
            email = "lemonde@gmail.com",
            forwardTo = "johnny.doe@icloud.com",
            recentEmailsCount = 15,
            subject = "Le Monde",
            unsubscribeRate = 100,
            invalidGrant = false,
            lastEmailOn = "2019-06-30T00:00:00.000Z"
        ),

        Subscription(
            email = "groupon@gmail.com",
            forwardTo = "johnny.doe@icloud.com",
            recentEmailsCount = 143,
            subject = "Groupon",
            unsubscribeRate = 100,
            invalidGrant = false,
            lastEmailOn = "2019-06-30T00:00:00.000Z"
        ),

        Subscription(
            email = "solvevia@gmail.com",
            forwardTo = "johnny.doe@icloud.com",
            recentEmailsCount = 32,
            subject = "Solvevia",
            unsubscribeRate = 100,
            invalidGrant = false
        ),

        Subscription(
            email = "lefigaro@gmail.com",
            forwardTo = "johnny.doe@icloud.com",
            recentEmailsCount = 15,
            subject = "LeFigaro",
            unsubscribeRate = 100,
            invalidGrant = false,
            lastEmailOn = "2019-06-30T00:00:00.000Z"
        ),

        Subscription(
            email = "picard@gmail.com",
            forwardTo = "johnny.doe@icloud.com",
            recentEmailsCount = 143,
            subject = "Picard",
            unsubscribeRate = 100,
            invalidGrant = false
        ),

        Subscription(
            email = "assanis@gmail.com",
            forwardTo = "johnny.doe@icloud.com",
            recentEmailsCount = 32,
            subject = "Assanis",
            unsubscribeRate = 100,
            invalidGrant = false,
            lastEmailOn = "2019-06-30T00:00:00.000Z"
        ),

        Subscription(
            email = "pocket@gmail.com",
            forwardTo = "johnny.doe@icloud.com",
            recentEmailsCount = 15,
            subject = "Pocket",
            unsubscribeRate = 100,
            invalidGrant = false,
            lastEmailOn = "2019-01-30T00:00:00.000Z"
        ),

        Subscription(
            email = "newsletter@gmail.com",
            forwardTo = "johnny.doe@icloud.com",
            recentEmailsCount = 143,
            subject = "Newsletter",
            unsubscribeRate = 100,
            invalidGrant = false,
            lastEmailOn = "2019-06-30T00:00:00.000Z"
        ),

        Subscription(
            email = "Spotify@gmail.com",
            forwardTo = "johnny.doe@icloud.com",
            recentEmailsCount = 32,
            subject = "Spotify",
            unsubscribeRate = 100,
            invalidGrant = false
        ),

        Subscription(
            email = "Deezer@gmail.com",
            forwardTo = "johnny.doe@icloud.com",
            recentEmailsCount = 15,
            subject = "Deezer",
            unsubscribeRate = 100,
            invalidGrant = true,
            lastEmailOn = "2019-06-30T00:00:00.000Z"
        )
    )

    /**
     * A var for the same reason: unblockAutoDeletedSubscriptions replaces it with a filtered copy,
     * and fetchAutoDeletedSubscriptions offers the current instance.
     */
    private var dataSetMyActionsAutoDeletedSubscriptions = arrayListOf(
        Subscription(
            email = "solvevia@gmail.com",
            forwardTo = "johnny.doe@icloud.com",
            recentEmailsCount = 32,
            subject = "Solvevia",
            unsubscribeRate = 100,
            invalidGrant = false
        ),

        Subscription(
            email = "lefigaro@gmail.com",
            forwardTo = "johnny.doe@icloud.com",
            recentEmailsCount = 15,
            subject = "LeFigaro",
            unsubscribeRate = 100,
            invalidGrant = false,
            lastEmailOn = "2019-06-30T00:00:00.000Z"
        ),

        Subscription(
            email = "flutterweekly@gmail.com",
            forwardTo = "johnny.doe@gmail.com",
            recentEmailsCount = 15,
            subject = "Flutter Weekly",
            unsubscribeRate = 100,
            invalidGrant = true,
            lastEmailOn = "2019-06-30T00:00:00.000Z"
        ),

        Subscription(
            email = "picard@gmail.com",
            forwardTo = "johnny.doe@icloud.com",
            recentEmailsCount = 143,
            subject = "Picard",
            unsubscribeRate = 100,
            invalidGrant = false
        ),

        Subscription(
            email = "assanis@gmail.com",
            forwardTo = "johnny.doe@icloud.com",
            recentEmailsCount = 32,
            subject = "Assanis",
            unsubscribeRate = 100,
            invalidGrant = false,
            lastEmailOn = "2019-06-30T00:00:00.000Z"
        ),

        Subscription(
            email = "lemonde@gmail.com",
            forwardTo = "johnny.doe@icloud.com",
            recentEmailsCount = 15,
            subject = "Le Monde",
            unsubscribeRate = 100,
            invalidGrant = false,
            lastEmailOn = "2019-06-30T00:00:00.000Z"
        ),

        Subscription(
            email = "groupon@gmail.com",
            forwardTo = "johnny.doe@icloud.com",
            recentEmailsCount = 143,
            subject = "Groupon",
            unsubscribeRate = 100,
            invalidGrant = false,
            lastEmailOn = "2019-06-30T00:00:00.000Z"
        ),

        Subscription(
            email = "pocket@gmail.com",
            forwardTo = "johnny.doe@icloud.com",
            recentEmailsCount = 15,
            subject = "Pocket",
            unsubscribeRate = 100,
            invalidGrant = false,
            lastEmailOn = "2019-01-30T00:00:00.000Z"
        ),

        Subscription(
            email = "newsletter@gmail.com",
            forwardTo = "johnny.doe@icloud.com",
            recentEmailsCount = 143,
            subject = "Newsletter",
            unsubscribeRate = 100,
            invalidGrant = false,
            lastEmailOn = "2019-06-30T00:00:00.000Z"
        ),

        Subscription(
            email = "Spotify@gmail.com",
            forwardTo = "johnny.doe@icloud.com",
            recentEmailsCount = 32,
            subject = "Spotify",
            unsubscribeRate = 100,
            invalidGrant = false
        ),

        Subscription(
            email = "Deezer@gmail.com",
            forwardTo = "johnny.doe@icloud.com",
            recentEmailsCount = 15,
            subject = "Deezer",
            unsubscribeRate = 100,
            invalidGrant = true,
            lastEmailOn = "2019-06-30T00:00:00.000Z"
        )
    )

    /**
     * Created on first access, from either fetchKeptSubscriptions or observeKeptSubscriptions.
     * Being conflated, it keeps only the latest list, so a subscriber that opens late still gets
     * the most recent value but never the earlier ones.
     */
    private val myActionsKeptSubscriptions by lazy {
        ConflatedBroadcastChannel<List<Subscription>>()
    }

    /**
     * Lazy and conflated like the kept channel; it is fed only by fetchAutoDeletedSubscriptions
     * and unblockAutoDeletedSubscriptions.
     */
    private val myActionsAutoDeletedSubscriptions by lazy {
        ConflatedBroadcastChannel<List<Subscription>>()
    }

    private val samples = listOf(
        Sample("apple-store@gmail.com", "Apple store"),
        Sample("samsung@gmail.com", "Samsung")
    )

    private val samples2 = listOf(
        Sample("venteprive@gmail.com", "Vente privee"),
        Sample("showroomprive@gmail.com", "Showroom"),
        Sample("apple-store@gmail.com", "Apple store"),
        Sample("samsung-store@gmail.com", "Samsung"),
        Sample("banana@gmail.com", "Banana"),
        Sample("kickz@gmail.com", "Kickz"),
        Sample("mcdo@gmail.com", "Mcdo")
    )

    /**
     * Recomputed on every read, so each call sees the connectivity state at the moment it checks.
     */
    private val hasInternet: Boolean
        get() {
            // activeNetworkInfo is null when there is no default network, which the null check
            // below treats as offline.
            val activeNetwork = context.connectivityManager.activeNetworkInfo
            return null != activeNetwork && activeNetwork.isConnected
        }

    /**
     * Switches to Dispatchers.IO for the whole body, so the delay and the connectivity check both
     * run there and the response comes back to the caller's context.
     */
    override suspend fun fetchSubscriptions(token: String): SubscriptionsResponse {
        return withContext(Dispatchers.IO) {
            Timber.tag("MockRepository").d("fetchSubscriptions")

            // The delay comes before the connectivity check, so an offline call also waits one
            // second before it throws.
            delay(1000)

            // Offline, the RuntimeException escapes withContext to the caller; no response is
            // built.
            if (!hasInternet) {
                throw RuntimeException("Mock exception for fetchSubscriptions")
            }

            // The list holds a single response, so Random.nextInt(0, size) is nextInt(0, 1), whose
            // exclusive upper bound means it always returns index 0.
            listOf(
                SubscriptionsResponse(
                    true,
                    mailboxFetchingStatuses,
                    dataSetSubscriptions,
                    null,
                    0
                )
            ).run {
                // Picks one of the canned responses at random
                get(Random.nextInt(0, size)).also {
                    // Logs the chosen response through its toString.
                    Timber.tag("MockRepository").d("$it")
                }
            }
        }
    }

    /**
     * Replaces the whole set rather than merging. Because the target is a HashSet, entries that
     * are equal as data-class values collapse into one.
     */
    override suspend fun updateSubscriptions(subscriptions: List<Subscription>) {
        withContext(Dispatchers.IO) {
            fetchedSubscriptions.clear()
            fetchedSubscriptions.addAll(subscriptions)

            // sortedBy on a Boolean puts false before true and keeps the input order within each
            // group. For example, a list of [invalidGrant true, false, true] is published as
            // [false, true, true].
            observedSubscriptions.offer(
                fetchedSubscriptions.toList().sortedBy { it.invalidGrant }
            )
        }
    }

    /**
     * Unlike fetchSubscriptions, this does not switch dispatcher; delay suspends without blocking,
     * so the caller's context is kept.
     */
    override suspend fun keepSubscriptions(token: String, subscriptions: List<Subscription>) {
        delay(200)

        if (!hasInternet) {
            throw RuntimeException("Mock exception for keepSubscriptions")
        }

        // removeAll matches by data-class equality, so a passed subscription that differs from the
        // stored one in any field, actionState included, is left in the set. No new list is
        // offered here.
        fetchedSubscriptions.removeAll(subscriptions)
    }

    /**
     * Behaves exactly like keepSubscriptions apart from the exception message: a 200 ms delay, an
     * offline check, then removal by equality with no publish.
     */
    override suspend fun deleteSubscriptions(token: String, subscriptions: List<Subscription>) {
        delay(200)

        if (!hasInternet) {
            throw RuntimeException("Mock exception for deleteSubscriptions")
        }

        fetchedSubscriptions.removeAll(subscriptions)
    }

    /**
     * The same delay, offline check and unpublished removal as keepSubscriptions and
     * deleteSubscriptions.
     */
    override suspend fun blockSubscriptions(token: String, subscriptions: List<Subscription>) {
        delay(200)

        if (!hasInternet) {
            throw RuntimeException("Mock exception for blockSubscriptions")
        }

        fetchedSubscriptions.removeAll(subscriptions)
    }

    /**
     * Marks each given subscription with the new state, drops every entry in a terminal state,
     * then publishes what remains. There is no delay or connectivity check here.
     */
    override suspend fun updateSubscriptionsActionState(
        subscriptions: List<Subscription>,
        action: SubscriptionActionState
    ) {
        // The found entry is only used as a presence test; the removal that follows goes by
        // equality with sub itself.
        subscriptions.forEach {sub ->
            val foundInList = fetchedSubscriptions.firstOrNull {
                it.email == sub.email
            }

            if (null != foundInList) {
                fetchedSubscriptions.remove(sub)
            }

            // The copy carries the new actionState, so it is a distinct value from sub and is
            // added even if sub is still in the set.
            fetchedSubscriptions.add(sub.copy(actionState = action))
        }

        // Replaces the set instead of editing it. Any entry whose state is TO_KEEP, TO_DELETE or
        // TO_BLOCK disappears, including copies just added above. For example, marking two entries
        // TO_DELETE removes both from the set and from the next published list.
        fetchedSubscriptions = HashSet(
            fetchedSubscriptions.filter {
                listOf(
                    SubscriptionActionState.TO_KEEP,
                    SubscriptionActionState.TO_DELETE,
                    SubscriptionActionState.TO_BLOCK
                ).contains(it.actionState).not()
            }
        )

        // Sorted by the natural order of SubscriptionActionState before publishing, unlike
        // updateSubscriptions, which sorts by invalidGrant.
        observedSubscriptions.offer(
            fetchedSubscriptions.toList().sortedBy { it.actionState }
        )
    }

    /**
     * Offers the now empty list so that open observers are told the set was cleared, not just left
     * with a stale snapshot.
     */
    override suspend fun clearAll() {
        fetchedSubscriptions.clear()
        observedSubscriptions.offer(fetchedSubscriptions.toList())
    }

    /**
     * Each call opens a new receiver on the conflated channel. If anything has already been
     * offered, the receiver gets the latest list at once; the caller is responsible for cancelling
     * it.
     */
    override suspend fun observeSubscriptions(): ReceiveChannel<List<Subscription>> {
        return withContext(Dispatchers.IO) {
            Timber.tag("MockRepository").d("observeSubscriptions")

            observedSubscriptions.openSubscription()
        }
    }

    /**
     * The two-second delay comes before the offline check; on success the current kept list is
     * pushed to any open receivers.
     */
    override suspend fun fetchKeptSubscriptions(token: String) {
        delay(2000)

        if (!hasInternet) {
            throw RuntimeException("Mock exception for fetchKeptSubscriptions")
        }

        myActionsKeptSubscriptions.offer(dataSetMyActionsKeptSubscriptions)
    }

    /**
     * Opening a subscription forces the lazy channel into being, so observing before any fetch
     * simply waits for the first offer.
     */
    override suspend fun observeKeptSubscriptions(): ReceiveChannel<List<Subscription>> {
        return myActionsKeptSubscriptions.openSubscription()
    }

    /**
     * Removes the given entries from the kept list and republishes it, after the same delay and
     * offline check as the fetch.
     */
    override suspend fun releaseKeptSubscriptions(
        token: String,
        subscriptions: List<Subscription>
    ) {
        delay(2000)

        if (!hasInternet) {
            throw RuntimeException("Mock exception for releaseKeptSubscriptions")
        }

        // Matching is by full data-class equality. For example, from the 11 kept entries,
        // releasing one exactly equal entry leaves 10, while an entry that differs in any field
        // leaves all 11.
        dataSetMyActionsKeptSubscriptions.filter {
            subscriptions.contains(it).not()
        }.let {
            // The new ArrayList becomes the source for the next fetchKeptSubscriptions; the
            // filtered list itself is what receivers get now.
            dataSetMyActionsKeptSubscriptions = ArrayList(it)
            myActionsKeptSubscriptions.offer(it)
        }
    }

    /**
     * Has the same shape as fetchKeptSubscriptions, but with a 1500 ms delay and its own channel.
     */
    override suspend fun fetchAutoDeletedSubscriptions(token: String) {
        delay(1500)

        if (!hasInternet) {
            throw RuntimeException("Mock exception for fetchAutoDeletedSubscriptions")
        }

        myActionsAutoDeletedSubscriptions.offer(dataSetMyActionsAutoDeletedSubscriptions)
    }

    /**
     * Like observeKeptSubscriptions, this creates the lazy channel on first use and hands back a
     * new receiver on each call.
     */
    override suspend fun observeAutoDeletedSubscriptions(): ReceiveChannel<List<Subscription>> {
        return myActionsAutoDeletedSubscriptions.openSubscription()
    }

    /**
     * Mirrors releaseKeptSubscriptions for the auto-deleted list: a delay, an offline check, then
     * filtering by equality and republishing.
     */
    override suspend fun unblockAutoDeletedSubscriptions(
        token: String,
        subscriptions: List<Subscription>
    ) {
        delay(2000)

        if (!hasInternet) {
            throw RuntimeException("Mock exception for unblockAutoDeletedSubscriptions")
        }

        dataSetMyActionsAutoDeletedSubscriptions.filter {
            subscriptions.contains(it).not()
        }.let {
            // Stored so that a later fetchAutoDeletedSubscriptions offers the reduced list rather
            // than the original one.
            dataSetMyActionsAutoDeletedSubscriptions = ArrayList(it)
            myActionsAutoDeletedSubscriptions.offer(it)
        }
    }

    /**
     * Created eagerly, unlike the lazy channels. Although it is declared after the methods, it is
     * initialised at construction, before any method can run.
     */
    private val observedSubscriptions = ConflatedBroadcastChannel<List<Subscription>>()
    /**
     * A var because updateSubscriptionsActionState replaces the whole set. Membership relies on
     * the data-class equals and hashCode of Subscription.
     */
    private var fetchedSubscriptions = hashSetOf<Subscription>()
}
