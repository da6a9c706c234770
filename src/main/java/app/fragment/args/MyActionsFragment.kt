/*
 * Shows a list of subscription actions chosen by a cleaning-mode argument, or search results when
 * a query argument is present. onCreateView inflates the layout, checks every required child and
 * builds binding. onViewCreated then creates the adapter, wires click listeners, sets empty-state
 * texts and attaches an ActionsPresenter in variant 0 before loading data. The presenter writes
 * loaded rows into the adapter through updateView, while toggleSelection keeps the adapter's
 * selected items and the confirm bar with its counter in step. onActivityResult and onDestroyView
 * reset the selection and detach the presenter.
 */
package app.fragment.args

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.o3_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import app.ui.base.AbstractServicesFragment
import app.util.CommonUtils
import app.util.SuspendTask
import app.helpers.AppUtils
import app.cleaning.ui.SubscriptionDiffCallback
import app.core2.MultiHolder
import app.core2.MultiTypeHolder
import databinding.ScrollItemHolder
import io.solvevia.android.R
import io.solvevia.android.data.entity.Subscription
import io.solvevia.android.view.cleaning.myactions.MyActionsActivity
import io.solvevia.android.view.cleaning.search.SearchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import views.ViewFinder

class MyActionsFragment : AbstractServicesFragment() {
    /**
     * Lazily resolved once through ArgumentLookup with index 0; a non-null value switches
     * loadActions to search mode.
     */
    private val searchQuery by lazy<Any?>(ArgumentLookup(this, 0))
    /**
     * Lazily resolved through ArgumentLookup with index 1 and read as a CleaningMode; it picks
     * both the empty-state texts and which sync job runs.
     */
    val cleaningMode by lazy<Any?>(ArgumentLookup(this, 1))
    lateinit var presenter: ActionsPresenter
    lateinit var adapter: SearchResultsAdapter
    /**
     * Set only when onCreateView finds all required views; the code uses it with !!, so it assumes
     * the view exists.
     */
    var binding: o3_2? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 3004 clears every selected item and hides the confirm bar without computing
        // a diff, relying on adapter.refresh to redraw.
        if (resultCode == 3004) {
            val layoutConfirmActions = binding!!.c as LinearLayout
            layoutConfirmActions.setVisibility(View.GONE)
            val adapter = adapter
            adapter.items.clear()
            adapter.refresh()
        }
    }

    /**
     * Each required view is looked up in a fixed order, and the first one missing ends inflation
     * with a NullPointerException naming that view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_subscriptions_actions_list, container, false)
        // Id of the child view being looked up, reported if it is missing
        var missingId = R.id.layoutConfirmActions
        // missingId is advanced before each top-level lookup, so falling out of this block reports
        // the view that was just not found.
        run lookup@{
            val layoutConfirmActions = ViewFinder.findChildViewById(view, R.id.layoutConfirmActions) as LinearLayout?
            if (layoutConfirmActions != null) {
                missingId = R.id.progress
                val progress = ViewFinder.findChildViewById(view, R.id.progress) as ProgressBar?
                if (progress != null) {
                    missingId = R.id.recyclerViewMyActions
                    val recyclerViewMyActions = ViewFinder.findChildViewById(view, R.id.recyclerViewMyActions) as RecyclerView?
                    if (recyclerViewMyActions != null) {
                        missingId = R.id.textViewActionsCounter
                        val textViewActionsCounter = ViewFinder.findChildViewById(view, R.id.textViewActionsCounter) as TextView?
                        if (textViewActionsCounter != null) {
                            missingId = R.id.viewEmpty
                            val viewEmpty = ViewFinder.findChildViewById<View>(view, R.id.viewEmpty)
                            if (viewEmpty != null) {
                                // Children of the empty and error views keep their own id
                                // trackers, so the error message is resolved against the container
                                // that was searched.
                                var emptyMissingId = R.id.buttonClose
                                val buttonClose = ViewFinder.findChildViewById(viewEmpty, R.id.buttonClose) as MaterialButton?
                                if (buttonClose != null) {
                                    emptyMissingId = R.id.imageViewEmpty
                                    // The animation and error image are checked only for presence
                                    // and are not kept in the binding.
                                    if ((ViewFinder.findChildViewById(viewEmpty, R.id.imageViewEmpty) as LottieAnimationView?) != null) {
                                        emptyMissingId = R.id.textViewSubtitleEmpty
                                        val textViewSubtitleEmpty = ViewFinder.findChildViewById(viewEmpty, R.id.textViewSubtitleEmpty) as TextView?
                                        if (textViewSubtitleEmpty != null) {
                                            emptyMissingId = R.id.textViewTitleEmpty
                                            val textViewTitleEmpty = ViewFinder.findChildViewById(viewEmpty, R.id.textViewTitleEmpty) as TextView?
                                            if (textViewTitleEmpty != null) {
                                                // Wraps the empty view and its close button and
                                                // texts, which onViewCreated later reads back as
                                                // context, state and extra.
                                                val emptyHolder = MultiHolder(viewEmpty as ScrollView, buttonClose, textViewSubtitleEmpty, textViewTitleEmpty, 29)
                                                missingId = R.id.viewError
                                                val viewError = ViewFinder.findChildViewById<View>(view, R.id.viewError)
                                                if (viewError != null) {
                                                    var errorMissingId = R.id.buttonRefresh
                                                    val buttonRefresh = ViewFinder.findChildViewById(viewError, R.id.buttonRefresh) as MaterialButton?
                                                    if (buttonRefresh != null) {
                                                        errorMissingId = R.id.imageViewError
                                                        if ((ViewFinder.findChildViewById(viewError, R.id.imageViewError) as ImageView?) != null) {
                                                            errorMissingId = R.id.textViewSubtitleError
                                                            if ((ViewFinder.findChildViewById(viewError, R.id.textViewSubtitleError) as TextView?) != null) {
                                                                errorMissingId = R.id.textViewTitleError
                                                                if ((ViewFinder.findChildViewById(viewError, R.id.textViewTitleError) as TextView?) != null) {
                                                                    val errorHolder = ScrollItemHolder(2, buttonRefresh, viewError as ScrollView)
                                                                    val root = view as CoordinatorLayout
                                                                    binding = o3_2(root, layoutConfirmActions, textViewActionsCounter, progress, recyclerViewMyActions, emptyHolder, errorHolder, 20)
                                                                    return root
                                                                }
                                                            }
                                                        }
                                                    }
                                                    val resourceName = viewError.getResources().getResourceName(errorMissingId)
                                                    throw NullPointerException("Missing required view with ID: " + resourceName)
                                                }
                                                // Reached only when viewError is missing, with
                                                // missingId still R.id.viewError, so the shared
                                                // error below names it.
                                                return@lookup
                                            }
                                        }
                                    }
                                }
                                val resourceName = viewEmpty.getResources().getResourceName(emptyMissingId)
                                throw NullPointerException("Missing required view with ID: " + resourceName)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Detaches the presenter before the view is torn down, so coroutine results arriving later
     * find no fragment to update.
     */
    override fun onDestroyView() {
        val presenter = presenter
        presenter.cancelJob()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before the presenter's initJob, because variant 0 immediately
        // reads and refreshes fragment.adapter.
        adapter = SearchResultsAdapter(this)
        val layoutConfirmActions = binding!!.c as LinearLayout
        layoutConfirmActions.setOnClickListener(ActionClickListener(this, 0))
        val recyclerViewMyActions = binding!!.y as RecyclerView
        recyclerViewMyActions.setHasFixedSize(true)
        recyclerViewMyActions.setAdapter(adapter)
        recyclerViewMyActions.setLayoutManager(androidx.recyclerview.widget.LinearLayoutManager(recyclerViewMyActions.getContext()))
        // Turning off change animations on the RecyclerView's SimpleItemAnimator makes rows
        // changed by selection diffs rebind in place without a cross-fade.
        val itemAnimator = (binding!!.y as RecyclerView).getItemAnimator()
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        ((binding!!.A as ScrollItemHolder).view as MaterialButton).setOnClickListener(ActionClickListener(this, 1))
        val emptyHolder = binding!!.z as MultiHolder
        val buttonClose = emptyHolder.context as MaterialButton
        val textViewSubtitleEmpty = emptyHolder.state as TextView
        val textViewTitleEmpty = emptyHolder.extra as TextView
        buttonClose.setOnClickListener(ActionClickListener(this, 2))
        // Only KEPT and AUTO_DELETED get their own empty texts; a null or other mode keeps the
        // texts from the layout.
        when (cleaningMode as CleaningMode?) {
            CleaningMode.KEPT -> {
                textViewTitleEmpty.setText(R.string.my_actions_keep_empty_title)
                textViewSubtitleEmpty.setText(R.string.my_actions_keep_empty_description)
            }
            CleaningMode.AUTO_DELETED -> {
                textViewTitleEmpty.setText(R.string.my_actions_autodelete_empty_title)
                textViewSubtitleEmpty.setText(R.string.my_actions_autodelete_empty_description)
            }
            else -> {}
        }

        val subscriptionRepository = this.subscriptionRepository
        val userRepository = this.userRepository
        // Builds the presenter's source holder from this fragment's repositories, using kind 5 and
        // false as given.
        val holder = MultiTypeHolder(5, subscriptionRepository, userRepository, false)
        presenter = ActionsPresenter(holder, Dispatchers.Main)
        // initJob stores this fragment as target, makes the adapter clickable and refreshes it,
        // which must happen before loadActions starts work that reports back.
        presenter.initJob(this)
        loadActions()
    }

    /**
     * Search mode takes priority: whenever searchQuery is set, the cleaning mode is ignored.
     */
    fun loadActions() {
        if ((searchQuery as String?) != null) {
            // Search mode assumes the host is SearchActivity; any other host makes this cast
            // throw.
            val activitySearch = activity as SearchActivity
            (activitySearch.binding.searchInput as TextInputEditText).addTextChangedListener(InputTextWatcher(0, this))
            val query = searchQuery as String?
            presenter.launch(block = SuspendTask(presenter, query!!, null, 6) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            return
        }
        // KEPT launches SubscriptionSyncJob with 1 and AUTO_DELETED with 0; with no query and no
        // matching mode, nothing is loaded.
        when (cleaningMode as CleaningMode?) {
            CleaningMode.KEPT -> {
                presenter.launch(block = SubscriptionSyncJob(presenter, null, 1))
            }
            CleaningMode.AUTO_DELETED -> {
                presenter.launch(block = SubscriptionSyncJob(presenter, null, 0))
            }
            else -> {}
        }

    }

    /**
     * Adds the subscription to the selection if absent or removes it if present, so calling twice
     * with the same item restores the original selection.
     */
    fun toggleSelection(subscription: Subscription?) {
        val adapter = adapter
        // Works on a copy so the diff below can compare the untouched old selection with the new
        // one before the adapter switches lists.
        val updatedList = ArrayList(adapter.items)
        if (adapter.items.contains(subscription)) {
            updatedList.remove(subscription)
        } else {
            updatedList.add(subscription)
        }

        // The diff is calculated before adapter.items is replaced and dispatched only after, so
        // rebinding rows already see the new selection.
        val diffResult = DiffUtil.calculateDiff(SubscriptionDiffCallback(2, null, updatedList, adapter.items, adapter.subscriptions))
        adapter.items = updatedList
        diffResult.dispatchUpdatesTo(adapter)
        // Any selection hides the activity's icon and shows the confirm bar with an up-to-date
        // counter.
        if (this.adapter.items.size > 0) {
            val myActionsActivity = activity as? MyActionsActivity
            val actionIcon: View? = if (myActionsActivity != null) myActionsActivity.binding.c as ImageView else null
            if (actionIcon != null) {
                actionIcon.setVisibility(View.GONE)
            }

            val textViewActionsCounter = binding!!.d as TextView
            // For example, 2 selected items pick the plural form for 2, and the nb_selected
            // placeholder becomes the formatted 2.
            val quantityString = getResources().getQuantityString(R.plurals.cancel_x_actions, this.adapter.items.size)
            textViewActionsCounter.text = AppUtils.replacePlaceholders(quantityString, Pair("nb_selected", CommonUtils.formatNumber(this.adapter.items.size)))
            val layoutConfirmActions = binding!!.c as LinearLayout
            layoutConfirmActions.setVisibility(View.VISIBLE)
            return
        }
        // With the selection empty, the confirm bar is hidden and the activity's icon comes back
        // only if the list still has rows.
        if (this.adapter.items.size == 0) {
            val layoutConfirmActions = binding!!.c as LinearLayout
            layoutConfirmActions.setVisibility(View.GONE)
            val myActionsActivity = activity as? MyActionsActivity
            val actionIcon: View? = if (myActionsActivity != null) myActionsActivity.binding.c as ImageView else null
            if (actionIcon != null) {
                actionIcon.setVisibility(if (this.adapter.subscriptions.size <= 0) View.GONE else View.VISIBLE)
            }
        }

    }

}
