/*
 * Shows search results as a list inside SearchActivity, fed by a view model shared with that
 * activity. The list is set up when the view is created, and each results emission replaces its
 * items. The search button and the keyboard's search action both pop this fragment off the back
 * stack, and every resume hides the activity's search bar.
 */
package app.search2

import adapter.SearchAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ui.base.BaseFragment
import io.solvevia.android.R
import io.solvevia.android.data.entity.SearchingEmpty
import io.solvevia.android.databinding.FragmentSearchingListBinding
import io.solvevia.android.view.cleaning.search.SearchActivity
import app.search.EmptyResult
import app.search.NewslettersResult
import app.search.SearchViewModel

class SearchFragment : BaseFragment() {

    /**
     * activityViewModels returns a Lazy, read here through value, so the instance is the one
     * scoped to the host activity and shared with its other fragments.
     */
    @JvmField val viewModel = activityViewModels<SearchViewModel>()

    lateinit var adapter: SearchAdapter
    private val compactMode by lazy {
        // requireArguments throws when the fragment has no arguments, and a missing key reads as
        // false.
        requireArguments().getBoolean("compactMode")
    }

    private var _binding: FragmentSearchingListBinding? = null
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_searching_list, container, false).let {
            _binding = FragmentSearchingListBinding.bind(it)
            return@let binding.root
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first; outside SearchActivity, the safe calls make
        // this do nothing.
        searchActivityBinding()?.linearLayoutSearch?.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // popBackStackImmediate performs the pop synchronously, before the click handler returns.
        binding.buttonSearch.setOnClickListener { parentFragmentManager.popBackStackImmediate() }
        searchActivityBinding()?.editTextSearch?.apply {
            // The keyboard's search action triggers the search button
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    binding.buttonSearch.performClick()
                    // Returning true consumes the action, so the default IME handling is skipped.
                    true
                } else
                    false
            }
        }

        adapter = SearchAdapter(this, this, compactMode)
        binding.recyclerView.apply {
            setHasFixedSize(true)
            // The qualifier is needed because inside apply the bare name adapter refers to the
            // RecyclerView's own property.
            adapter = this@SearchFragment.adapter
        }
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        // Tied to the view lifecycle, so updates stop once the view and its binding are gone.
        // A query matching nothing shows the empty row in place of the previous matches.
        viewModel.value.results.observe(viewLifecycleOwner) {
            // Any other result value leaves the list unchanged.
            when (it) {
                is NewslettersResult -> adapter.setItems(it.subscriptions)
                EmptyResult.INSTANCE -> adapter.setItems(listOf(SearchingEmpty.INSTANCE))
            }
        }
    }

    /**
     * Null when the fragment is hosted by another activity or is detached.
     */
    fun searchActivityBinding() = (activity as? SearchActivity)?.binding
}
