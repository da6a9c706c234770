/*
 * Shows a bottom sheet for choosing attachment filters, with Compose content hosted in a
 * LinearLayout. The view model's orderStateView picks which section is shown: a two-option status
 * choice, a category list, a detail view or a searchable sender list. Clicks go back to the view
 * model through toggleFilter or the callbacks in viewModel.callbacks. The validate button is
 * enabled only while the current selected filters differ from filterOrder.filter. On attach the
 * sheet finds a SheetCallback to tell about dismissal, and each resume opens it fully expanded.
 */
package app.attachment.order

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.solvevia.android.R
import app.auth.dialog.BaseBottomSheetDialogFragment
import app.attachment2.FilterHeader
import app.attachment2.FilterCategoryList
import app.attachment3.AttachmentOrder
import app.attachment3.AttachmentOrderCategory
import app.attachment3.AttachmentOrderData
import app.ui.button.PrimaryButton
import app.ui.interaction.NoRippleInteractionSource
import app.ui.list.AttachmentFilterDetail
import app.ui.list.ScrollbarLazyColumn
import app.ui.search.SearchField
import app.ui.sheet.SheetHandle
import androidx.compose.ui.res.stringResource
import theme.appColors
import androidx.lifecycle.ViewModelProvider

class AttachmentFilterFragment : BaseBottomSheetDialogFragment() {
    /**
     * Resolved on first access by invoking OrderSheetLambda with index 0 and casting the result.
     * The unchecked cast throws ClassCastException if the result is not an
     * AttachmentOrderCategory. The same instance is then returned on every later read.
     */
    private val category: AttachmentOrderCategory by lazy { OrderSheetLambda(this, 0).invoke() as AttachmentOrderCategory }
    /**
     * The starting order whose filter list the validate button compares the live selection
     * against. It is resolved lazily in the same way as category, using index 1.
     */
    internal val filterOrder: AttachmentOrder by lazy { OrderSheetLambda(this, 1).invoke() as AttachmentOrder }
    /**
     * Set in onAttach and cleared in onDetach; onDismiss only notifies it while it is non-null.
     */
    var listener: SheetCallback? = null

    /**
     * The view model is owned by this sheet, built by its factory from the order's filters and the category.
     */
    internal val viewModel: AttachmentFilterViewModel by viewModels(
        ownerProducer = { OrderSheetLambda(this, 4).invoke() as AttachmentFilterFragment },
        factoryProducer = { OrderSheetLambda(this, 5).invoke() as ViewModelProvider.Factory }
    )
    /**
     * Returns the single lazily resolved category, which StatusFilterSection and FilterScreen read
     * again on every recomposition.
     */
    fun getFilterState(): AttachmentOrderCategory = category

    /**
     * Offers the first and last item of the category as a pair of radio rows. The selection is
     * kept in local state, and each click also calls viewModel.toggleFilter.
     */
    @Composable
    fun StatusFilterSection(filterOptions: List<AttachmentFilter>, onBack: () -> Unit) {
        // The starting mark is the first entry of filterOptions whose value matches some category
        // item's sort, or null when none matches, in which case no row is marked. For example,
        // with item sorts A and B and filterOptions [B], B starts marked. Because remember has no
        // key, later changes to filterOptions do not recompute this.
        val selectedFilter = remember {
            mutableStateOf(
                filterOptions.firstOrNull { filter ->
                    getFilterState().items.map { it.sort as AttachmentFilter }.contains(filter)
                }
            )
        }
        Column(Modifier.fillMaxWidth()) {
            FilterHeader(R.string.attachment_filter_status, onBack)
            Spacer(Modifier.height(16.dp))
            // first() throws NoSuchElementException on an empty item list. With a single item,
            // both rows show the same option.
            FilterOption(
                getFilterState().items.first().sort as AttachmentFilter,
                stringResource(getFilterState().items.first().textRes),
                selectedFilter.value
            ) { filter ->
                selectedFilter.value = filter
                // The row's mark comes from this local state, not from the view model, so both
                // have to be updated here.
                viewModel.toggleFilter(filter)
            }
            Spacer(Modifier.height(8.dp))
            FilterOption(
                getFilterState().items.last().sort as AttachmentFilter,
                stringResource(getFilterState().items.last().textRes),
                selectedFilter.value
            ) { filter ->
                selectedFilter.value = filter
                viewModel.toggleFilter(filter)
            }
        }
    }

    /**
     * Stacks the handle, the current filter section and the validate button. FilterScreen's
     * callbacks all come from uiEvents, and onTypeClick serves as both the category and the
     * detail-option callback.
     */
    @Composable
    fun AttachmentFilterContent(
        fragment: AttachmentFilterFragment,
        screenState: ScriptResult,
        uiEvents: UiEvents,
        filterOptions: List<AttachmentFilter>,
        filterCategories: List<String>,
        onFilterSelected: () -> Unit,
        onBackNavigated: () -> Unit
    ) {
        Column(Modifier.fillMaxWidth()) {
            Spacer(Modifier.height(13.dp))
            SheetHandle()
            Spacer(Modifier.height(13.dp))
            fragment.FilterScreen(
                screenState,
                filterOptions,
                filterCategories,
                uiEvents.onTypeClick,
                uiEvents.onSelectAll,
                uiEvents.onFilterClick,
                onBackNavigated,
                uiEvents.onInputText,
                uiEvents.onTypeClick
            )
            Spacer(Modifier.height(16.dp))
            val buttonColors = ButtonDefaults.buttonColors(
                containerColor = appColors().primary,
                contentColor = MaterialTheme.colorScheme.onPrimary,
                disabledContainerColor = appColors().disabledBackground,
                disabledContentColor = appColors().disabledContent
            )
            // The comparison is equals between the current filter list and filterOrder.filter.
            // Clicking runs onFilterSelected, which the caller supplies.
            PrimaryButton(
                colors = buttonColors,
                textRes = R.string.attachment_inbox_cta_validate,
                // Only enabled once the selection differs from the initial one.
                enabled = filterOptions != fragment.filterOrder.filter,
                modifier = Modifier.padding(bottom = 24.dp),
                onClick = { onFilterSelected() }
            )
        }
    }

    companion object {
        /**
         * A one-element list holding a filter of type FILTER_NONE.
         */
        private val fileType = listOf(AttachmentFilter(FilterType.FILTER_NONE))
    }
    /**
     * Shows a search field above a list of sender names. Every row stands for the filter held in
     * selectedOption.sort. Toggling a row passes both that filter and the row's sender name to
     * onFilterToggled.
     */
    @Composable
    fun SenderFilterSection(
        filterCategories: List<String>,
        selectedOption: AttachmentOrderData,
        filterOptions: List<AttachmentFilter>,
        onSearchQueryChanged: (String) -> Unit,
        onBack: () -> Unit,
        onFilterToggled: (AttachmentFilter, String) -> Unit
    ) {
        // Written by the global layout listener below. It switches the animated list height
        // between its two targets.
        val keyboardVisible = remember { mutableStateOf(false) }
        val focusManager = LocalFocusManager.current
        val view = LocalView.current
        val viewTreeObserver = view.viewTreeObserver
        // Tracks whether the soft keyboard is shown so the list height can follow it.
        DisposableEffect(viewTreeObserver) {
            // Runs on every global layout pass and reads the root window insets. When no insets
            // are available, the keyboard counts as hidden.
            val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                keyboardVisible.value = ViewCompat.getRootWindowInsets(view)
                    ?.isVisible(WindowInsetsCompat.Type.ime()) == true
            }
            viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            // Removing the listener on dispose stops it from outliving the composition and writing
            // into stale state.
            onDispose { viewTreeObserver.removeOnGlobalLayoutListener(layoutListener) }
        }
        // Links Compose scrolling to the sheet's View-based nested scrolling, so the list can
        // scroll inside the bottom sheet.
        val nestedScrollInterop = rememberNestedScrollInteropConnection()
        Column(Modifier.nestedScroll(nestedScrollInterop)) {
            FilterHeader(R.string.attachment_filter_sender, onBack)
            // The search action clears focus, which lets the keyboard close. The layout listener
            // then sees the change and shrinks the list back.
            SearchField(
                R.string.attachment_filter_sender_placeholder,
                R.drawable.ic_search,
                appColors().secondaryText,
                Color.Transparent,
                Color.Transparent,
                1.dp,
                null,
                KeyboardOptions.Default.copy(imeAction = ImeAction.Search),
                KeyboardActions(onSearch = { focusManager.clearFocus() }),
                onSearchQueryChanged
            )
            Spacer(Modifier.height(16.dp))
            Divider(color = appColors().divider, thickness = 1.dp)
            val screenHeight = LocalConfiguration.current.screenHeightDp.dp
            // The height animates between a fixed 350dp while the keyboard is hidden and 65% of
            // the screen height while it is shown. For example, on a screen 800dp tall the list
            // grows to 800 × 65 / 100 = 520dp.
            val listHeight by animateDpAsState(
                if (!keyboardVisible.value) 350.dp else screenHeight * 65 / 100
            )
            Box(Modifier.height(listHeight)) {
                val listState = rememberLazyListState()
                // Shares listState with the inner LazyColumn so that the scrollbar follows that
                // list's scroll position.
                ScrollbarLazyColumn(
                    listState,
                    false,
                    0.dp,
                    0.dp,
                    0f,
                    MaterialTheme.colorScheme.secondary,
                    MaterialTheme.colorScheme.secondaryContainer,
                    null,
                    null,
                    false
                ) {
                    LazyColumn(state = listState) {
                        // The selected option's value must be an AttachmentFilter, or the cast throws
                        // ClassCastException.
                        items(filterCategories) { sender ->
                            val filter = selectedOption.sort as AttachmentFilter
                            // The selected argument is either filter itself or null. A row is
                            // therefore marked exactly when some entry of filterOptions has the
                            // same type and its filterString contains this sender. For example,
                            // with filter type T and sender "x", an entry of type T whose
                            // filterString contains "x" marks the row.
                            FilterOption(
                                filter,
                                sender,
                                filterOptions.firstOrNull { it.type == filter.type && sender in it.filterString }?.let { filter },
                                { onFilterToggled(it, sender) }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs before onCreateView, so the listener is chosen before the sheet shows.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The target fragment wins over the activity; when neither implements SheetCallback the
        // listener stays null and dismissal notifies no one.
        listener = targetFragment as? SheetCallback
            ?: activity as? SheetCallback
    }

    /**
     * Renders one radio row, marked when filter equals selectedFilter, so a null selection marks
     * nothing. Clicks on the row call onFilterSelected with this row's filter.
     */
    @Composable
    fun FilterOption(
        filter: AttachmentFilter,
        label: String,
        selectedFilter: AttachmentFilter?,
        onFilterSelected: (AttachmentFilter) -> Unit,
    ) {
        val isSelected = filter == selectedFilter
        Row(
            modifier = Modifier
                .height(24.dp)
                .padding(horizontal = 16.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onFilterSelected(filter) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The row handles clicks; the disabled toggle only shows the selection.
            IconToggleButton(
                checked = isSelected,
                onCheckedChange = { onFilterSelected(filter) },
                modifier = Modifier.size(20.dp),
                enabled = false,
                interactionSource = remember { NoRippleInteractionSource() }
            ) {
                // A null onClick makes the radio button display-only, so it takes no clicks of its
                // own.
                RadioButton(selected = isSelected, onClick = null)
            }
            Spacer(Modifier.width(8.dp))
            // The selected label is drawn in the theme's primary color; others use the secondary
            // text color.
            val textColor = if (isSelected) {
                MaterialTheme.colorScheme.primary
            } else {
                appColors().secondaryText
            }
            Text(
                label,
                style = TextStyle(
                    color = textColor,
                    fontSize = 17.sp,
                    fontWeight = FontWeight(500),
                    lineHeight = 24.sp
                )
            )
        }
    }

/**
 * Returns a LinearLayout with no settings applied, holding one ComposeView that renders the whole
 * sheet.
 */
override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // Create a LinearLayout to hold the ComposeView
    val linearLayout = LinearLayout(requireContext()).apply {
    }

    // Create and add the ComposeView to the layout
    val composeView = ComposeView(requireContext()).apply {
        // Disposal is tied to the view tree's lifecycle, so the composition ends when the sheet's
        // view is destroyed rather than when the fragment is.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Both flows are collected, so a new value from either one recomposes the content.
            // orderStateView picks the section, and filterStateView supplies the sender names.
            val state by viewModel.orderStateView.collectAsState()
            val senders by viewModel.filterStateView.collectAsState()
            // selectedFilters is read with toList at each recomposition. The validate action
            // invokes OrderSheetLambda with index 2, and back navigation invokes it with index 3.
            AttachmentFilterContent(
                this@AttachmentFilterFragment,
                state,
                viewModel.callbacks,
                viewModel.selectedFilters.toList(),
                senders,
                { OrderSheetLambda(this@AttachmentFilterFragment, 2).invoke() },
                { OrderSheetLambda(this@AttachmentFilterFragment, 3).invoke() }
            )
        }
    }

    linearLayout.addView(composeView)
    return linearLayout
}
    /**
     * Clearing the listener keeps a dismissal that happens after detach from reaching the old
     * host.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener is notified before super, so the host hears of the dismissal before the
        // base class handles it.
        listener?.onDismiss()
        super.onDismiss(dialog)
    }

    /**
     * Each resume opens the sheet fully and sets skipCollapsed, so dragging it down hides it
     * instead of stopping at a collapsed height. Dialogs that are not a BottomSheetDialog are left
     * unchanged.
     */
    override fun onResume() {
        super.onResume()
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        (dialog as? BottomSheetDialog)?.behavior?.skipCollapsed = true
    }

    /**
     * Chooses the section from uiState. Status and Sender are fixed states, while DetailType and
     * ListType each carry an AttachmentOrderData in data. Any other state renders nothing.
     */
    @Composable
    fun FilterScreen(
        uiState: ScriptResult,
        filterOptions: List<AttachmentFilter>,
        filterCategories: List<String>,
        onCategorySelected: (AttachmentOrderData) -> Unit,
        onFilterToggled: (AttachmentFilter) -> Unit,
        onDetailFilterSelected: (AttachmentFilter, String) -> Unit,
        onBack: () -> Unit,
        onSearchQueryChanged: (String) -> Unit,
        onDetailOptionSelected: (AttachmentOrderData) -> Unit
    ) {
        when (uiState) {
            ScriptResult.Status ->
                StatusFilterSection(filterOptions, onBack)
            ScriptResult.Sender ->
                FilterCategoryList(getFilterState(), onBack, onCategorySelected)
            is DetailType -> {
                val option = uiState.data
                // The cast throws ClassCastException when the detail option's sort is not an
                // AttachmentFilter.
                val filter = option.sort as AttachmentFilter
                AttachmentFilterDetail(
                    option,
                    filterOptions,
                    onDetailFilterSelected,
                    onBack,
                    onFilterToggled,
                    onDetailOptionSelected,
                    filter
                )
            }
            is ListType ->
                SenderFilterSection(filterCategories, uiState.data, filterOptions, onSearchQueryChanged, onBack, onDetailFilterSelected)
            else -> {}
        }
    }}
