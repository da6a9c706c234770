/*
 * Shows a bottom-sheet dialog that lists mailboxes from a SubscriptionsViewModel and offers
 * add-inbox, select-all and validate actions. The view model is built through
 * SheetViewModelProvider from the host activity's store, so it belongs to the activity and
 * outlives this sheet. Services come from lazy wrappers over AppDependencyProvider constants. The
 * lifecycle order matters: onCreateView builds the binding, onViewCreated wires the listeners, the
 * adapter and the events observer onto it, and onResume reloads data, logs a view event and
 * expands the sheet. Clicks go through MailboxesClickListener with an action code, and setLoading
 * and resetButtons switch the submit button between its states.
 */
package app.mailboxes;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MailboxesSheetBinding;
import androidx.recyclerview.widget.RecyclerView;

import tracking.Analytics;
import app.callbacks.DispatchLambda;
import app.auth.dialog.BaseBottomSheetDialogFragment;
import analytics.AnalyticsEvent;
import app.resource.AnalyticsUtils;
import app.search.FunctionObserver;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.subscriptions2.CleaningFragment;
import app.subscriptions2.SubscriptionsViewModel;
import app.helpers.AppUtilsKt;
import views.ViewFinder;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.solvevia.android.R;
import com.albenor.auth.presentation.customviews.ProgressButton;

import kotlin.Lazy;

import support.NullChecks;

public final class MailboxesBottomSheet extends BaseBottomSheetDialogFragment {
    /**
     * Assigned in onViewCreated; the click actions that read it throw an uninitialized-property
     * error if they run before that.
     */
    public MailboxesAdapter mailboxesAdapter;
    /**
     * Set in onCreateView and never cleared in this class; every use checks it for null, so
     * setLoading and resetButtons fail if called before the view exists.
     */
    public MailboxesSheetBinding binding;
    /**
     * Holds the target fragment only when it is a CleaningFragment, otherwise null; onDetach
     * clears it again.
     */
    public CleaningFragment listener;

    /**
     * Each wrapper is built from the matching AppDependencyProvider constant and read through
     * getValue where it is needed.
     */
    public final Lazy localRepository = AnalyticsUtils.lazyDependency(AppDependencyProvider.LOCAL_REPOSITORY);

    public final Lazy remoteRepository = AnalyticsUtils.lazyDependency(AppDependencyProvider.REMOTE_REPOSITORY);

    public final Lazy preferences = AnalyticsUtils.lazyDependency(AppDependencyProvider.PREFERENCES);

    public final Lazy pushManager = AnalyticsUtils.lazyDependency(AppDependencyProvider.PUSH_MANAGER);

    public final Lazy analytics = AnalyticsUtils.lazyDependency(AppDependencyProvider.ANALYTICS);

    public final Lazy accountService = AnalyticsUtils.lazyDependency(AppDependencyProvider.ACCOUNT_SERVICE);

    /**
     * The SubscriptionsViewModel, obtained through getValue at its first use.
     */
    public final Lazy viewModel;

    public MailboxesBottomSheet() {
        SheetViewModelProvider factoryProvider = new SheetViewModelProvider(this, 2);
        // The three SheetViewModelProvider kinds supply the store (0, the activity's
        // ViewModelStore), the creation extras (1) and the factory (2). Because the store is the
        // activity's, any fragment of that activity asking for SubscriptionsViewModel the same way
        // gets this same instance.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SubscriptionsViewModel.class), new SheetViewModelProvider(this, 0), new SheetViewModelProvider(this, 1), factoryProvider);
    }

    @Override
    public final void onAttach(Context context) {
        NullChecks.checkNotNullParameter("context", context);
        super.onAttach(context);
        Fragment targetFragment = getTargetFragment();
        // Any other target, or no target at all, leaves the listener null.
        CleaningFragment cleaningFragment = targetFragment instanceof CleaningFragment ? (CleaningFragment) targetFragment : null;
        if (cleaningFragment == null) {
            getActivity();
        }
        this.listener = cleaningFragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter("inflater", inflater);
        // Each required view is looked up in turn, and id is advanced before each lookup. When a
        // lookup returns null, the code falls through with id naming that view. For example, a
        // layout without recyclerViewMailboxes throws with that resource name.
        View root = inflater.inflate(R.layout.bottom_sheet_mailboxes, container, false);
        int id = R.id.buttonSubmitMailboxes;
        ProgressButton progressButton = (ProgressButton) ViewFinder.findChildViewById(root, R.id.buttonSubmitMailboxes);
        if (progressButton != null) {
            id = R.id.imageViewIconMailboxes;
            // The icon, title, handle and separator are only checked for presence and are not
            // stored in the binding.
            if ((ImageView) ViewFinder.findChildViewById(root, R.id.imageViewIconMailboxes) != null) {
                // The root is cast directly, so the layout's root element must be a
                // ConstraintLayout.
                ConstraintLayout layout = (ConstraintLayout) root;
                id = R.id.recyclerViewMailboxes;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(root, R.id.recyclerViewMailboxes);
                if (recyclerView != null) {
                    id = R.id.textViewMailboxesAddInbox;
                    TextView addInboxText = (TextView) ViewFinder.findChildViewById(root, R.id.textViewMailboxesAddInbox);
                    if (addInboxText != null) {
                        id = R.id.textViewMailboxesSelectAll;
                        TextView selectAllText = (TextView) ViewFinder.findChildViewById(root, R.id.textViewMailboxesSelectAll);
                        if (selectAllText != null) {
                            id = R.id.textViewMailboxesTitle;
                            if ((TextView) ViewFinder.findChildViewById(root, R.id.textViewMailboxesTitle) != null) {
                                id = R.id.viewHandle;
                                if ((CardView) ViewFinder.findChildViewById(root, R.id.viewHandle) != null) {
                                    id = R.id.viewTitleSortSeparator;
                                    if (ViewFinder.findChildViewById(root, R.id.viewTitleSortSeparator) != null) {
                                        // The binding keeps the root, the submit button, the list
                                        // and the two text views; the lookups above guarantee none
                                        // of them is null.
                                        this.binding = new MailboxesSheetBinding(layout, progressButton, recyclerView, addInboxText, selectAllText);
                                        return layout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Drops the reference to the target fragment so the sheet no longer points at it after
        // detaching.
        this.listener = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((SubscriptionsViewModel) this.viewModel.getValue()).reloadAll();
        // reloadAll runs on every resume, so the list is refreshed whenever the sheet returns to
        // the foreground, for example after the add-inbox screen it started closes.
        Analytics analyticsManager = (Analytics) this.analytics.getValue();
        FragmentActivity activity = requireActivity();
        NullChecks.checkNotNullExpressionValue("requireActivity(...)", activity);
        analyticsManager.trackEvent(activity, AnalyticsEvent.BOTTOM_MAILBOXES, false);
        BottomSheetBehavior<?> behavior = null;
        Dialog dialog = getDialog();
        BottomSheetDialog sheetDialog = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
        // Only a BottomSheetDialog exposes the behavior. With any other dialog it is left untouched.
        BottomSheetBehavior<?> behavior2 = sheetDialog != null ? sheetDialog.getBehavior() : null;
        if (behavior2 != null) {
            // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully rather than
            // at its peek height.
            behavior2.setState(3);
        }
        // The dialog is looked up a second time; with a non-bottom-sheet dialog behavior stays
        // null and the method returns before setSkipCollapsed.
        Dialog dialog2 = getDialog();
        BottomSheetDialog sheetDialog2 = dialog2 instanceof BottomSheetDialog ? (BottomSheetDialog) dialog2 : null;
        if (sheetDialog2 != null) {
            behavior = sheetDialog2.getBehavior();
        }
        if (behavior == null) {
            return;
        }
        // With skipCollapsed set, dragging the expanded sheet down hides it instead of stopping at
        // the collapsed state.
        behavior.setSkipCollapsed(true);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter("view", view);
        super.onViewCreated(view, savedInstanceState);
        MailboxesSheetBinding sheetBinding = this.binding;
        NullChecks.checkNotNull(sheetBinding);
        ((TextView) sheetBinding.selectAllButton).setOnClickListener(new MailboxesClickListener(this, 3));
        // resetButtons is called after the select-all listener is set. It hides that button, gives
        // the submit button the add-inbox label and opens AddInboxActivity on click (action 2).
        resetButtons();
        MailboxesSheetBinding sheetBinding2 = this.binding;
        NullChecks.checkNotNull(sheetBinding2);
        AppUtilsKt.setUnderline((TextView) sheetBinding2.selectAllButton);
        MailboxesSheetBinding sheetBinding3 = this.binding;
        NullChecks.checkNotNull(sheetBinding3);
        AppUtilsKt.setUnderline((TextView) sheetBinding3.selectionLabel);
        // The adapter receives the sheet itself; the click actions later read its mailboxes list
        // and isBusy flag.
        this.mailboxesAdapter = new MailboxesAdapter(this);
        MailboxesSheetBinding sheetBinding4 = this.binding;
        NullChecks.checkNotNull(sheetBinding4);
        RecyclerView recyclerView = (RecyclerView) sheetBinding4.recyclerView;
        // Nested scrolling is turned off so the list does not scroll on its own inside the sheet,
        // and fixed size lets RecyclerView skip relayout when items change.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        MailboxesAdapter mailboxesAdapter2 = this.mailboxesAdapter;
        // Always passes, because the adapter was assigned a few lines above; the check only
        // repeats the field's uninitialized-property guard.
        if (mailboxesAdapter2 == null) {
            NullChecks.throwUninitializedPropertyAccessException("mailboxesAdapter");
            throw null;
        }
        recyclerView.setAdapter(mailboxesAdapter2);
        MutableLiveData mailboxesLiveData = ((SubscriptionsViewModel) this.viewModel.getValue()).getEventsLiveData();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        DispatchLambda event = new DispatchLambda(17, this);
        // The observer is tied to the view's lifecycle owner, so LiveData drops it when the view
        // is destroyed and no updates reach a stale binding.
        mailboxesLiveData.observe(viewLifecycleOwner, new FunctionObserver(event, 3));
    }

    /**
     * setLoading(true) makes the sheet non-cancelable, disables the submit button and starts its
     * spinner; setLoading(false) reverses all three. The validate click calls it with true before
     * it launches its work.
     */
    public final void setLoading(boolean loading) {
        boolean enabled = !loading;
        setCancelable(enabled);
        MailboxesSheetBinding sheetBinding = this.binding;
        NullChecks.checkNotNull(sheetBinding);
        ((ProgressButton) sheetBinding.validateButton).setEnabled(enabled);
        if (loading) {
            MailboxesSheetBinding sheetBinding2 = this.binding;
            NullChecks.checkNotNull(sheetBinding2);
            ((ProgressButton) sheetBinding2.validateButton).startLoading();
            return;
        }
        MailboxesSheetBinding sheetBinding3 = this.binding;
        NullChecks.checkNotNull(sheetBinding3);
        ((ProgressButton) sheetBinding3.validateButton).stopLoading();
    }

    /**
     * Puts the sheet into its add-inbox state: the submit button opens AddInboxActivity, the
     * select-all and selection texts are hidden, and the button's label text is set to
     * add_inbox_title.
     */
    public final void resetButtons() {
        MailboxesSheetBinding sheetBinding = this.binding;
        NullChecks.checkNotNull(sheetBinding);
        ((ProgressButton) sheetBinding.validateButton).setOnClickListener(new MailboxesClickListener(this, 2));
        MailboxesSheetBinding sheetBinding2 = this.binding;
        NullChecks.checkNotNull(sheetBinding2);
        ((ProgressButton) sheetBinding2.validateButton).setEnabled(false);
        MailboxesSheetBinding sheetBinding3 = this.binding;
        NullChecks.checkNotNull(sheetBinding3);
        ((TextView) sheetBinding3.selectAllButton).setVisibility(View.GONE);
        MailboxesSheetBinding sheetBinding4 = this.binding;
        NullChecks.checkNotNull(sheetBinding4);
        ((ProgressButton) sheetBinding4.validateButton).getBinding().label.setText(getString(R.string.add_inbox_title));
        MailboxesSheetBinding sheetBinding5 = this.binding;
        NullChecks.checkNotNull(sheetBinding5);
        ((TextView) sheetBinding5.selectionLabel).setOnClickListener(null);
        MailboxesSheetBinding sheetBinding6 = this.binding;
        NullChecks.checkNotNull(sheetBinding6);
        ((TextView) sheetBinding6.selectionLabel).setVisibility(View.GONE);
        MailboxesSheetBinding sheetBinding7 = this.binding;
        NullChecks.checkNotNull(sheetBinding7);
        ((ProgressButton) sheetBinding7.validateButton).setEnabled(true);
    }
}
