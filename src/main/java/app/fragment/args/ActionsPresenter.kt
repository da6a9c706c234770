/*
 * Drives several unrelated screens from one coroutine-scoped presenter whose behaviour is picked
 * by the constructor through variant. Variant 0 serves the actions list fragment, 1 a settings
 * panel, 2 a deep-link check activity, and 3 a reconnect check activity. The untyped fields
 * source, target and extra change meaning per variant. initJob stores the attached screen in one
 * of them, and cancelJob clears that same slot. updateView only acts once variant 0 has stored its
 * fragment in target, so results that arrive before initJob or after cancelJob change no views.
 */
package app.fragment.args

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.TagContext
import app.auth.fragment.CoroutineScopeBase
import app.cards.RepositoryBundle
import app.cleaning.ui.SubscriptionDiffCallback
import app.core2.MultiHolder
import app.core2.MultiTypeHolder
import app.feedback.SuspendTaskLambda
import app.flow.SessionStore
import app.home.view.HomePage
import io.solvevia.android.view.reconnect.check.CheckReconnectActivity as ReconnectTarget
import settings.panel.SettingsPanelFragment
import settings.panel.PanelStatusTask as SettingsPanelTask
import com.google.android.material.button.MaterialButton
import io.solvevia.android.view.deeplink.CheckDeepLinkActivity as DeepLinkTarget
import filters.FilterPredicate
import databinding.ScrollItemHolder
import io.solvevia.android.data.entity.MailboxStats
import io.solvevia.android.data.entity.Subscription
import io.solvevia.android.view.cleaning.myactions.MyActionsActivity
import io.solvevia.android.view.cleaning.search.SearchActivity
import io.solvevia.android.view.deeplink.CheckDeepLinkActivity
import io.solvevia.android.view.reconnect.check.CheckReconnectActivity
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch
import app.actions.ActionHandler as DeepLinkResolver
import app.links.AddInboxLink.INSTANCE as AddInboxTag
import app.links.CardLink.INSTANCE as NewslettersTag
import app.links.NotifLink.INSTANCE as NotificationTag
import app.links.PanelLink.INSTANCE as PanelTag
import app.links.ReferralLink.INSTANCE as ReferralTag
import app.links.StatsLink.INSTANCE as StatsTag
import app.links.StoriesLink.INSTANCE as StoriesTag

/**
 * Must have initJob called with its screen before any launched work reports back, and cancelJob
 * when that screen goes away.
 */
class ActionsPresenter : CoroutineScopeBase {
    // Selects which screen this presenter serves; fixed by the constructor used
    val variant: Int
    /**
     * Holds the first constructor argument: a repository bundle, session store, MultiTypeHolder or
     * MultiHolder, depending on variant.
     */
    @JvmField val source: Any
    /**
     * Variant 0 and 3 store their attached screen here; variant 1 keeps the email and variant 2
     * the DeepLinkResolver.
     */
    @JvmField var target: Any? = null
    /**
     * Variant 1 and 2 store their attached screen here; variant 0 keeps its SortOrder and variant
     * 3 its MailboxStats, which start as date ascending and MailboxStats(0, 0).
     */
    @JvmField var extra: Any? = null

    constructor(
        bundle: RepositoryBundle,
        email: String,
        context: MainCoroutineDispatcher,
    ) : super(context) {
        variant = 1
        source = bundle
        target = email
    }

    constructor(store: SessionStore, context: MainCoroutineDispatcher) : super(context) {
        variant = 3
        source = store
        extra = MailboxStats(0, 0)
    }

    constructor(holder: MultiTypeHolder, context: MainCoroutineDispatcher) : super(context) {
        variant = 0
        source = holder
        extra = SortOrder.SORT_BY_DATE_ASC
    }

    constructor(holder: MultiHolder, resolver: DeepLinkResolver, context: MainCoroutineDispatcher) : super(context) {
        variant = 2
        source = holder
        target = resolver
    }

    /**
     * Casts owner to the screen type expected for this variant, so passing another screen type
     * throws ClassCastException.
     */
    override fun initJob(owner: Any?) {
        when (variant) {
            0 -> {
                val fragment = owner as MyActionsFragment?
                super.initJob(fragment)
                target = fragment
                // The fragment must be non-null and its adapter already created, otherwise this
                // line throws.
                val adapter = fragment!!.adapter
                adapter.clickable = true
                adapter.refresh()
            }

            1 -> {
                val panel = owner as SettingsPanelFragment?
                super.initJob(panel)
                extra = panel
                // Variant 1 starts its panel work only after the panel is stored in extra, so the
                // task can reach it.
                launch(block = SettingsPanelTask(this, null, 0))
            }

            2 -> {
                val deepLinkTarget = owner as DeepLinkTarget?
                super.initJob(deepLinkTarget)
                extra = deepLinkTarget as CheckDeepLinkActivity?
            }

            else -> {
                val reconnectTarget = owner as ReconnectTarget?
                super.initJob(reconnectTarget)
                target = reconnectTarget as CheckReconnectActivity?
            }
        }

    }

    /**
     * Clears exactly the slot initJob filled, leaving the constructor-set value in the other field
     * intact.
     */
    override fun cancelJob() {
        super.cancelJob()
        when (variant) {
            1, 2 -> extra = null
            else -> target = null
        }

    }

    fun runSearch(category: TagContext?, query: String?) {
        // A null query needs extra to hold a CheckDeepLinkActivity, which only variant 2 stores;
        // for other variants the cast fails or does nothing.
        if (query != null) {
            launch(block = SuspendTaskLambda(this, query, category, null, 1))
            return
        }
        (extra as CheckDeepLinkActivity?)?.onDeepLinkMissing()
    }

    /**
     * Compares against seven tag objects by equality; any other category, such as an unlisted tag,
     * yields null.
     */
    fun mapCategory(category: TagContext): HomePage? {
        if (category == AddInboxTag) {
            return HomePage.ADDINBOX
        } else if (category == StatsTag) {
            return HomePage.STATS
        } else if (category == NewslettersTag) {
            return HomePage.NEWSLETTERS
        } else if (category == ReferralTag) {
            return HomePage.REFERRAL
        } else if (category == StoriesTag) {
            return HomePage.STORIES
        } else if (category == PanelTag) {
            return HomePage.PANEL
        } else {
            return if (category == NotificationTag) HomePage.NOTIFICATION else null
        }
    }

    /**
     * Sets the list screen's loading, error and content states in that order. A call can update
     * any mix of them, and it does nothing while no fragment is attached in target.
     */
    fun updateView(loading: Boolean = false, error: Boolean = false, subscriptions: List<Subscription>? = null) {
        // Loading hides the error view, shows the progress bar and makes the error button
        // invisible; not loading reverses the progress bar and button.
        if (loading) {
            val fragment = target as MyActionsFragment?
            if (fragment != null) {
                ((fragment.binding!!.A as ScrollItemHolder).root as ScrollView).setVisibility(View.GONE)
            }

            val fragment1 = target as MyActionsFragment?
            if (fragment1 != null) {
                (fragment1.binding!!.e as ProgressBar).setVisibility(View.VISIBLE)
                ((fragment1.binding!!.A as ScrollItemHolder).view as MaterialButton).setVisibility(View.INVISIBLE)
            }
        } else {
            val fragment = target as MyActionsFragment?
            if (fragment != null) {
                (fragment.binding!!.e as ProgressBar).setVisibility(View.GONE)
                ((fragment.binding!!.A as ScrollItemHolder).view as MaterialButton).setVisibility(View.VISIBLE)
            }
        }

        // error only toggles the RecyclerView off and the error view on, and a non-error call
        // hides the error view without re-showing the RecyclerView.
        val owner = target as MyActionsFragment?
        if (error) {
            if (owner != null) {
                (owner.binding!!.y as RecyclerView).setVisibility(View.GONE)
                ((owner.binding!!.A as ScrollItemHolder).root as ScrollView).setVisibility(View.VISIBLE)
            }
        } else if (owner != null) {
            ((owner.binding!!.A as ScrollItemHolder).root as ScrollView).setVisibility(View.GONE)
        }

        if (subscriptions != null) {
            val listOwner = target as MyActionsFragment?
            if (listOwner != null) {
                // Only the first two SortOrder constants are handled; any later ordinal throws
                // NoWhenBranchMatchedException.
                val sortedList: List<Subscription> = when ((extra as SortOrder).ordinal) {
                    0 -> lm.l_2.p0(subscriptions, FilterPredicate(3))
                    1 -> lm.l_2.p0(subscriptions, FilterPredicate(2))
                    else -> throw NoWhenBranchMatchedException()
                }

                (listOwner.binding!!.y as RecyclerView).setVisibility(if (!sortedList.isEmpty()) View.VISIBLE else View.GONE)
                val adapter: SearchResultsAdapter = listOwner.adapter
                // On MyActionsActivity the list gets a second ordering from the activity's shared
                // sortOrder; elsewhere the first ordering is shown as is.
                val shownList: List<Subscription> = if (listOwner.activity !is MyActionsActivity) {
                    sortedList
                } else {
                    listOwner.activity as MyActionsActivity
                    when (MyActionsActivity.sortOrder.ordinal) {
                        0 -> lm.l_2.p0(sortedList, FilterPredicate(4))
                        1 -> lm.l_2.p0(sortedList, FilterPredicate(5))
                        else -> throw NoWhenBranchMatchedException()
                    }
                }

                // The diff is computed while adapter.subscriptions still holds the old rows, and
                // that list is cleared and refilled only afterwards, so the diff never compares
                // against an empty list.
                val oldSubscriptions = adapter.subscriptions
                val selectedItems = adapter.items
                DiffUtil.calculateDiff(
                    SubscriptionDiffCallback(8, oldSubscriptions, selectedItems, null, shownList),
                ).dispatchUpdatesTo(adapter)
                // For example, three rows make the RecyclerView visible and hide the empty view,
                // while zero rows do the opposite.
                oldSubscriptions.clear()
                oldSubscriptions.addAll(shownList)
                ((listOwner.binding!!.z as MultiHolder).owner as ScrollView).setVisibility(if (sortedList.isEmpty()) View.VISIBLE else View.GONE)
                // The activity's icon is hidden only when the adapter now holds no rows.
                val myActionsActivity = listOwner.activity as? MyActionsActivity
                val actionIcon: View? = if (myActionsActivity != null) myActionsActivity.binding.c as ImageView else null
                if (actionIcon != null) {
                    actionIcon.setVisibility(if (listOwner.adapter.subscriptions.size <= 0) View.GONE else View.VISIBLE)
                }

                // On SearchActivity an empty result calls showEmpty; otherwise, for example with 3
                // rows, it calls showResults(3).
                if (listOwner.activity is SearchActivity) {
                    val searchActivity = listOwner.activity as SearchActivity
                    if (sortedList.isEmpty()) {
                        searchActivity.showEmpty()
                        return
                    }
                    searchActivity.showResults(sortedList.size)
                    return
                }
            }

        }
    }
}
