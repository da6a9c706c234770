/*
 * Inflates the search layout into MagicLinkInboxBinding and connects the text field to the view
 * model in two ways: every edit goes through InputTextWatcher, and the keyboard's search key calls
 * search() directly. Results arrive as LiveData observed for this activity's lifecycle and are
 * passed to DispatchLambda. On first creation a SearchFragment carrying the IS_MYACTIONS flag is
 * placed in the container, and the show methods update the count line.
 */
package io.solvevia.android.view.cleaning.search

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.callbacks.DispatchLambda
import app.fragment.args.InputTextWatcher
import app.helpers.MagicLinkInboxBinding
import app.search.SearchActivityProvider
import app.search.SearchViewModel
import app.search2.SearchFragment
import app.ui.base.BaseActivity
import io.solvevia.android.R

/**
 * Search screen over the newsletters (IS_MYACTIONS false) or over my actions (IS_MYACTIONS true).
 * The view model's results replace the container with the matching list (DispatchLambda kind 12).
 */
class SearchActivity : BaseActivity() {

    /**
     * binding is assigned in onCreate, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MagicLinkInboxBinding

    /** IS_EXPRESS of the launching intent, handed on to the results list. */
    @JvmField
    val fabHelpVisible: Lazy<Any?> = lazy(SearchActivityProvider(this, 0))

    /** IS_MYACTIONS of the launching intent: the view model's flag. */
    @JvmField
    val booleanFlow: Lazy<Any?> = lazy(SearchActivityProvider(this, 1))

    /**
     * The view model is created on the first read of value, from the store, factory and extras the
     * providers return, and it stays in that store across configuration changes.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val viewModelLazy: Lazy<SearchViewModel> = ViewModelLazy(
        SearchViewModel::class,
        SearchActivityProvider(this, 2) as () -> ViewModelStore,
        SearchActivityProvider(this, 4) as () -> ViewModelProvider.Factory,
        SearchActivityProvider(this, 3) as () -> CreationExtras,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_search, null)
        binding = MagicLinkInboxBinding(
            root,
            root.findViewById<EditText>(R.id.editTextSearch),
            root.findViewById(R.id.linearLayoutSearch),
            root.findViewById<TextView>(R.id.textViewResultsCount),
        )
        setContentView(root)
        val viewModel = viewModelLazy.value
        // Each change of the text goes to the view model's query (InputTextWatcher kind 1).
        binding.editTextSearch.addTextChangedListener(InputTextWatcher(1, this))
        // Only the keyboard's search action runs a search at once; returning true consumes that
        // action, and any other action returns false so the default handling runs.
        binding.editTextSearch.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.search(view.text.toString())
                true
            } else {
                false
            }
        }
        val onResult = DispatchLambda(12, this)
        // Observing with the activity as owner delivers results only while the activity is started
        // and removes the observer on destroy; a recreated activity receives the latest value
        // again.
        viewModel.results.observe(this, Observer<Any?> { onResult.invoke(it) })
        // On recreation the fragment manager restores the container's fragment by itself, so
        // replacing it again would build a new fragment and lose the old one's state.
        if (savedInstanceState == null) {
            val suggestions = SearchFragment()
            suggestions.arguments = bundleOf("IS_MYACTIONS" to booleanFlow.value)
            supportFragmentManager.beginTransaction().replace(R.id.layoutContainer, suggestions).commit()
        }
    }

    /** Shows how many newsletters matched. */
    fun showResults(count: Int) {
        // getQuantityString picks the plural form for count and formats count into it, so a count
        // of 1 and a count of 5 can use different wording.
        binding.textViewResultsCount.text = resources.getQuantityString(R.plurals.search_results_count, count, count)
        binding.textViewResultsCount.visibility = View.VISIBLE
    }

    /** Shows that nothing matched. */
    fun showNoResults() {
        binding.textViewResultsCount.setText(R.string.search_no_results)
        binding.textViewResultsCount.visibility = View.VISIBLE
    }

    /** Same as showNoResults, under the name the my-actions list calls. */
    fun showEmpty() = showNoResults()

    companion object {
        const val STABILITY = 0

        @JvmField
        var companionState = 0
    }
}
