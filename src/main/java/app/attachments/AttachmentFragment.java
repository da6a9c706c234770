/*
 * Runs an attachments screen as a fragment whose own view is a Compose tree, while also driving
 * toolbar, progress and header views that live in the host HomeActivity's layout. A lazily
 * resolved AttachmentsViewModel holds the sort order, the full and shown attachment lists, the
 * dialog state holders and the attachmentsState flow. Content lays out the screen and TabsContent
 * builds its file and download tabs. DialogContent turns each dialog event into either a fragment
 * sheet added through the parent fragment manager or a composable dialog. The sort and filter
 * sheets report back through onSortSelected and onSelected, which rewrite the view model's list
 * and order and then publish an UpdateAttachment.
 */
package app.attachments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;

import tracking.Analytics;
import analytics.AnalyticsAction;
import analytics.AnalyticsEvent;
import analytics.AnalyticsTarget;
import analytics.AnalyticsPopup;
import app.appbar.AppBarKt;
import app.attachments.dialog.AttachmentDialogs;
import app.attachment.download.AttachmentDownloadSheet;
import app.attachment.order.AttachmentFilter;
import app.attachment.order.AttachmentFilterFragment;
import app.attachment.order.FilterType;
import app.attachment.order.SheetCallback;
import app.attachment2.AttachmentOnboardingDialog;
import app.attachment3.AttachmentInboxFragment;
import app.attachment3.AttachmentOrder;
import app.attachment3.AttachmentOrderCategory;
import app.attachments.preview.AttachmentPreview;
import app.callbacks2.TaggedCallback;
import app.attachments2.AttachmentSort;
import app.attachments2.AttachmentSortDialog;
import app.attachments2.SortSheetListener;
import app.callbacks.IndexedCallback;
import app.databinding.AttachmentBinding;
import app.databinding.BindingRoot;
import app.feedback.MultiContentLambda;
import app.analytics3.MultiCaseLambda;
import app.auth.ViewModelStoreLambda;
import app.ui.base.AbstractServicesFragment;

import app.ui.slot.x1_2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import io.solvevia.android.R;
import io.solvevia.android.data.entity.Account;
import io.solvevia.android.data.entity.Attachment;
import io.solvevia.android.data.entity.AttachmentDemand;
import io.solvevia.android.data.entity.AttachmentDownloadState;
import io.solvevia.android.view.home.HomeActivity;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.feedback.f3;
import app.feedback.MultiContentLambda;
import app.feedback.MultiContentLambda;
import app.feedback.w1_2;
import app.feedback.y1;

/**
 * Each sheet that DialogContent adds has this fragment set as its target fragment; the sort choice
 * comes back through onSortSelected, a filter list through onSelected, and a dismissal through
 * onDismiss.
 */
public final class AttachmentFragment extends AbstractServicesFragment implements SortSheetListener, SheetCallback {
    public AttachmentBinding binding;
    public databinding.ActionModeBinding bindingActionMode;
    /**
     * Set elsewhere; onDetach calls finish() on it and then nulls it, so a detached fragment keeps
     * no reference to it.
     */
    public l.b_2 backPressCallback;
    /**
     * Nothing is created until the first getValue() call made by getViewModel; later calls return
     * that same instance.
     */
    public final kotlin.Lazy viewModel;

    public AttachmentFragment() {
        super();
        // The two AttachmentsLambda cases differ only by index: case 4 becomes the factory
        // producer and case 3 becomes the owner producer.
        AttachmentsLambda factoryProducer = new AttachmentsLambda(this, 4);
        AttachmentsLambda ownerProducer = new AttachmentsLambda(this, 3);
        // The owner is computed once and shared, so the store producer and the extras producer
        // below both resolve against the same owner.
        kotlin.Lazy owner = za.f_2.A(new MultiCaseLambda(1, ownerProducer));
        // The createViewModelLazy arguments are, in order: fragment, class, store producer, extras
        // producer, factory producer.
        this.viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AttachmentsViewModel.class), new ViewModelStoreLambda(9, owner), new ViewModelStoreLambda(10, owner), factoryProducer);
    }

    /**
     * Dispatches on the concrete event type; the ShowProcessed and unknown cases only close their
     * branch. The sheet-based cases run their fragment work inside composition, so each add is
     * guarded by a tag lookup. Otherwise every recomposition holding the same event would stack
     * another sheet. At the end, when composer0.s() returns a scope, a DialogContentRestart
     * holding the same fragment, event and flags is handed to it.
     */
    public static final void DialogContent(AttachmentFragment fragment, AttachmentEvent dialogState, q0.o_2 composer0, int i1) {
        composer0.U(-167677126);
        AnalyticsTarget item = null;
        if (dialogState instanceof ShowSortBottomSheet) {
            composer0.T(-1450948828);
            composer0.q(false);
            ShowSortBottomSheet sortDialog = (ShowSortBottomSheet) dialogState;
            AttachmentOrder order = sortDialog.currentOrder;
            AttachmentOrderCategory category = sortDialog.category;
            int ordinal = category.ordinal();
            // Ordinal 0 maps to SORT_DATE and ordinal 1 to SORT_WEIGHT. Any other category leaves
            // item null, and no click is logged, but the sheet is still shown.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    item = AnalyticsTarget.SORT_WEIGHT;
                }
            } else {
                item = AnalyticsTarget.SORT_DATE;
            }
            if (item != null) {
                Analytics.logEvent(fragment.getAnalyticsManager(), AnalyticsAction.CLICK, item, null, null, 12);
            }
            FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
            // The factory chooses the sheet class from the order and category, but the tag is
            // always AttachmentSortDialog's class name. The duplicate check therefore covers every
            // sort sheet the factory can return.
            Fragment sheet = sortfactory.SortSheetFactory.create(order, category);
            String name = AttachmentSortDialog.class.getName();
            // Only when no fragment with this tag exists is the sheet targeted at this fragment
            // (request code 0) and committed; otherwise this event adds nothing.
            if (parentFragmentManager.findFragmentByTag(name) == null) {
                sheet.setTargetFragment(fragment, 0);
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(parentFragmentManager);
                transaction.c(0, sheet, name, 1);
                transaction.e(true);
            }
        } else if (dialogState instanceof ShowFilterBottomSheet) {
            composer0.T(-1450948719);
            composer0.q(false);
            ShowFilterBottomSheet filterDialog = (ShowFilterBottomSheet) dialogState;
            AttachmentOrder order = filterDialog.currentOrder;
            AttachmentOrderCategory category = filterDialog.category;
            int ordinal = category.ordinal();
            // Ordinal 2 logs FILTER_SENDER, 3 logs FILTER_STATUS and 4 logs FILTER_TYPE. Ordinals
            // 0, 1 and any others log nothing, though the filter sheet is still shown.
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal == 4) {
                        item = AnalyticsTarget.FILTER_TYPE;
                    }
                } else {
                    item = AnalyticsTarget.FILTER_STATUS;
                }
            } else {
                item = AnalyticsTarget.FILTER_SENDER;
            }
            if (item != null) {
                Analytics.logEvent(fragment.getAnalyticsManager(), AnalyticsAction.CLICK, item, null, null, 12);
            }
            FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
            Fragment sheet = filterfactory.FilterSheetFactory.create(order, category);
            // As with sorting, the tag is fixed to AttachmentFilterFragment's class name whatever
            // the factory built.
            String name = AttachmentFilterFragment.class.getName();
            if (parentFragmentManager.findFragmentByTag(name) == null) {
                sheet.setTargetFragment(fragment, 0);
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(parentFragmentManager);
                transaction.c(0, sheet, name, 1);
                transaction.e(true);
            }
        } else if (dialogState instanceof ShowMailboxesBottomSheet) {
            composer0.T(-1450948608);
            composer0.q(false);
            kotlin.Pair[] pairs = new kotlin.Pair[2];
            ShowMailboxesBottomSheet accountsDialog = (ShowMailboxesBottomSheet) dialogState;
            List accounts = accountsDialog.mailboxes;
            Account currentAccount = accountsDialog.currentAccount;
            FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
            AttachmentsViewModel viewModel = fragment.getViewModel();
            // This sheet is built with the view model itself, so it acts on the same instance as
            // this fragment. The mailbox list and current account travel as arguments.
            Fragment sheet = new AttachmentInboxFragment(viewModel);
            pairs[0] = new kotlin.Pair("KEY_LIST_ACCOUNTS", accounts);
            pairs[1] = new kotlin.Pair("KEY_ACCOUNTS", currentAccount);
            // setArguments takes a Bundle, so za.f_2.k yields the Bundle holding both pairs under
            // KEY_LIST_ACCOUNTS and KEY_ACCOUNTS.
            sheet.setArguments(za.f_2.k(pairs));
            String name = AttachmentInboxFragment.class.getName();
            if (parentFragmentManager.findFragmentByTag(name) == null) {
                sheet.setTargetFragment(fragment, 0);
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(parentFragmentManager);
                transaction.c(0, sheet, name, 1);
                transaction.e(true);
            }
        } else if (dialogState instanceof ShowDemandDetails) {
            composer0.T(-1450948410);
            composer0.q(false);
            kotlin.Pair[] pairs = new kotlin.Pair[2];
            ShowDemandDetails downloadDialog = (ShowDemandDetails) dialogState;
            AttachmentDemand demand = downloadDialog.demand;
            ArrayList attachments = downloadDialog.attachments;
            FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
            // The download sheet gets the demand under KEY_DEMAND and its attachment list under
            // KEY_ATTACHMENTS; no analytics event is logged on this path.
            Fragment sheet = new AttachmentDownloadSheet();
            pairs[0] = new kotlin.Pair("KEY_DEMAND", demand);
            pairs[1] = new kotlin.Pair("KEY_ATTACHMENTS", attachments);
            sheet.setArguments(za.f_2.k(pairs));
            String name = AttachmentDownloadSheet.class.getName();
            if (parentFragmentManager.findFragmentByTag(name) == null) {
                sheet.setTargetFragment(fragment, 0);
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(parentFragmentManager);
                transaction.c(0, sheet, name, 1);
                transaction.e(true);
            }
        } else if (dialogState instanceof InfoDialog) {
            composer0.T(-1450948295);
            Analytics analytics = fragment.getAnalyticsManager();
            InfoDialog infoDialog = (InfoDialog) dialogState;
            // All four header, user, body and footer state holders come from the view model's
            // dialogStates, so the dialog reads and writes the same state the view model keeps.
            AttachmentDialogs.InfoDialogContent(analytics, infoDialog.title, infoDialog.message, infoDialog.action,
                    fragment.getViewModel().dialogStates.headerState, fragment.getViewModel().dialogStates.userState,
                    fragment.getViewModel().dialogStates.bodyState, fragment.getViewModel().dialogStates.footerState, composer0, 584);
            composer0.q(false);
        } else if (dialogState instanceof PreviewDialog) {
            composer0.T(-1450947603);
            PreviewDialog previewDialog = (PreviewDialog) dialogState;
            // A preview is drawn only when the attachment has a download link; otherwise this
            // event renders nothing.
            if (previewDialog.attachment.getDownloadLink() != null) {
                AttachmentPreview.PreviewDialogContent(fragment.getAnalyticsManager(), previewDialog.attachment,
                        new IndexedCallback(2, fragment, dialogState), new AttachmentsLambda(fragment, 0),
                        fragment.getViewModel().dialogStates.userState, composer0, 72);
            }
            composer0.q(false);
        } else if (dialogState instanceof ShowMoveConfirmation) {
            composer0.T(-1450947300);
            ShowMoveConfirmation moveDialog = (ShowMoveConfirmation) dialogState;
            AttachmentsViewModel viewModel = fragment.getViewModel();
            // Every callback handed to the popup is bound to the same view model;
            // AttachmentViewAction case 0 is supplied in two of the callback positions.
            AttachmentDialogs.DeletePopup(fragment.getAnalyticsManager(), moveDialog.selected, moveDialog.linkedAttachments,
                    moveDialog.demandId, new AttachmentUpdateAction(viewModel, 1), new AttachmentViewAction(viewModel, 0),
                    new AttachmentViewAction(viewModel, 1), new AttachmentViewAction(viewModel, 0), composer0, 0);
            composer0.q(false);
        } else if (dialogState instanceof ShowDownloadReady) {
            composer0.T(-1450947200);
            // Open shows the zip's demand: its sheet, the demand marked in the downloads tab (AttachmentEventHandler's demand kind).
            AttachmentDemand ready = ((ShowDownloadReady) dialogState).demand;
            // The open lambda creates a new AttachmentEventHandler each time it runs, rather than
            // one held across recompositions.
            AttachmentPreview.DownloadReadyContent(fragment.getAnalyticsManager(), ready, new TaggedCallback(2, fragment, dialogState),
                    () -> { new AttachmentEventHandler(5, fragment.getViewModel()).invoke(ready); return kotlin.Unit.INSTANCE; },
                    new AttachmentViewAction(fragment.getViewModel(), 0), composer0, 72);
            composer0.q(false);
        } else if (dialogState instanceof ShowIntroDownload) {
            composer0.T(-1450947018);
            composer0.q(false);
            kotlin.Pair[] pairs = new kotlin.Pair[2];
            long offset = ((ShowIntroDownload) dialogState).coord;
            // The tooltip popup is logged each time this branch runs, before the duplicate check,
            // so it is logged even when the onboarding dialog is already present.
            Analytics.logEvent(fragment.getAnalyticsManager(), AnalyticsAction.POPUP, AnalyticsPopup.TOOLTIP_2, null, null, 12);
            FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
            Fragment dialog = new AttachmentOnboardingDialog();
            // The offset packs x in the high 32 bits and y in the low 32 bits
            Integer x = (int) (offset >> 32);
            pairs[0] = new kotlin.Pair("KEY_X", x);
            Integer y = (int) (offset & 0xffffffffL);
            pairs[1] = new kotlin.Pair("KEY_Y", y);
            dialog.setArguments(za.f_2.k(pairs));
            String name = AttachmentOnboardingDialog.class.getName();
            if (parentFragmentManager.findFragmentByTag(name) == null) {
                dialog.setTargetFragment(fragment, 0);
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(parentFragmentManager);
                transaction.c(0, dialog, name, 1);
                transaction.e(true);
            }
            // Runs outside the tag guard, so the ongoing demand is published on every pass through
            // this branch, whether or not a dialog was added.
            fragment.getViewModel().publishOnGoingDemand();
        } else if (dialogState instanceof ProcessedState) {
            composer0.T(-1450946928);
            composer0.q(false);
        } else {
            composer0.T(-1450946916);
            composer0.q(false);
        }
        q0.d1_2 recomposeScope = composer0.s();
        if (recomposeScope == null) {
            return;
        }
        recomposeScope.d(new DialogContentRestart(fragment, dialogState, i1));
    }

    /**
     * Takes progress as a fraction from 0 to 1, as the percent formatting and the times-100
     * scaling show. Every view is fetched through a fresh getBinding call and null-checked, so
     * outside HomeActivity each step is skipped. The Lottie loader is stopped and hidden (8 is
     * View.GONE), and the ring is shown (0 is View.VISIBLE).
     */
    public static final void showScanProgress(AttachmentFragment fragment, double progress) {
        BindingRoot viewBinding = fragment.getBinding();
        if (viewBinding != null) {
            LottieAnimationView animationView = (LottieAnimationView) viewBinding.loadingAnimation;
            animationView.cancelAnimation();
            animationView.setVisibility(8);
        }
        BindingRoot viewBinding2 = fragment.getBinding();
        CircularProgressIndicator progressView = viewBinding2 != null ? (CircularProgressIndicator) viewBinding2.progress : null;
        if (progressView != null) {
            progressView.setVisibility(0);
        }
        BindingRoot viewBinding3 = fragment.getBinding();
        CircularProgressIndicator progressView2 = viewBinding3 != null ? (CircularProgressIndicator) viewBinding3.progress : null;
        if (progressView2 != null) {
            // Indeterminate until a tenth of the scan is done
            progressView2.setIndeterminate(progress <= 0.1);
        }
        // At exactly 0.1 both checks pass: the ring stays indeterminate yet still gets progress 10
        // and the text "10%". Below 0.1 the title text and value are left as they were.
        if (progress >= 0.1) {
            NumberFormat percentInstance = NumberFormat.getPercentInstance(Locale.getDefault());
            percentInstance.setMaximumFractionDigits(0);
            // The formatter rounds while the ring value truncates: 0.457 shows as "46%" but
            // setProgress receives (int) 45.7 = 45.
            String percent = percentInstance.format(progress);
            BindingRoot viewBinding4 = fragment.getBinding();
            TextView titleView = viewBinding4 != null ? viewBinding4.title : null;
            if (titleView != null) {
                titleView.setText(percent);
            }
            BindingRoot viewBinding5 = fragment.getBinding();
            CircularProgressIndicator progressView3 = viewBinding5 != null ? (CircularProgressIndicator) viewBinding5.progress : null;
            if (progressView3 != null) {
                progressView3.setProgress((int) (progress * 100));
            }
            BindingRoot viewBinding6 = fragment.getBinding();
            View titleView2 = viewBinding6 != null ? viewBinding6.title : null;
            if (titleView2 != null) {
                titleView2.setVisibility(0);
            }
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            String string = fragment.getString(R.string.attachment_scan_ongoing);
            AppBarKt.setToolbarTitle(activity, string, false, 12);
        }
        BindingRoot viewBinding7 = fragment.getBinding();
        if (viewBinding7 != null) {
            // Passing 0 for every side removes all compound drawables from the toolbar title while
            // a scan runs.
            viewBinding7.toolbarTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        BindingRoot viewBinding8 = fragment.getBinding();
        View selectInboxButton = viewBinding8 != null ? viewBinding8.selectInboxButton : null;
        if (selectInboxButton != null) {
            // The inbox picker and its arrow are hidden during a scan; showSelectInbox brings the
            // button back.
            selectInboxButton.setVisibility(8);
        }
        BindingRoot viewBinding9 = fragment.getBinding();
        View arrowIcon = null;
        if (viewBinding9 != null) {
            arrowIcon = (ImageView) viewBinding9.arrowIcon;
        }
        if (arrowIcon == null) {
            return;
        }
        arrowIcon.setVisibility(8);
    }

    /**
     * Restores the idle header: the loader and ring are hidden and the ring is reset to 0, so a
     * later showScanProgress below 0.1 starts from an empty ring. The percent title and the header
     * layout are hidden, and the select-inbox button is shown. The toolbar title and the button
     * get click listeners, AttachmentsClickListener cases 0 and 1, so either one can be tapped.
     * Each view is again read through a fresh getBinding call and skipped when null.
     */
    public static final void showSelectInbox(AttachmentFragment fragment) {
        BindingRoot viewBinding = fragment.getBinding();
        if (viewBinding != null) {
            LottieAnimationView animationView = (LottieAnimationView) viewBinding.loadingAnimation;
            animationView.cancelAnimation();
            animationView.setVisibility(8);
        }
        BindingRoot viewBinding2 = fragment.getBinding();
        CircularProgressIndicator progressView = viewBinding2 != null ? (CircularProgressIndicator) viewBinding2.progress : null;
        if (progressView != null) {
            progressView.setVisibility(8);
        }
        BindingRoot viewBinding3 = fragment.getBinding();
        CircularProgressIndicator progressView2 = viewBinding3 != null ? (CircularProgressIndicator) viewBinding3.progress : null;
        if (progressView2 != null) {
            progressView2.setProgress(0);
        }
        BindingRoot viewBinding4 = fragment.getBinding();
        View titleView = viewBinding4 != null ? viewBinding4.title : null;
        if (titleView != null) {
            titleView.setVisibility(8);
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            String string = fragment.getString(R.string.cleaning_select_inbox);
            AppBarKt.setToolbarTitle(activity, string, false, 12);
        }
        BindingRoot viewBinding5 = fragment.getBinding();
        if (viewBinding5 != null) {
            viewBinding5.toolbarTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        BindingRoot viewBinding6 = fragment.getBinding();
        View headerLayout = viewBinding6 != null ? (LinearLayout) viewBinding6.headerLayout : null;
        if (headerLayout != null) {
            headerLayout.setVisibility(8);
        }
        BindingRoot viewBinding7 = fragment.getBinding();
        View selectInboxButton = null;
        if (viewBinding7 != null) {
            selectInboxButton = viewBinding7.selectInboxButton;
        }
        if (selectInboxButton != null) {
            selectInboxButton.setVisibility(0);
        }
        BindingRoot viewBinding8 = fragment.getBinding();
        if (viewBinding8 != null) {
            viewBinding8.toolbarTitle.setOnClickListener(new AttachmentsClickListener(fragment, 0));
        }
        BindingRoot viewBinding9 = fragment.getBinding();
        if (viewBinding9 != null) {
            viewBinding9.selectInboxButton.setOnClickListener(new AttachmentsClickListener(fragment, 1));
        }
    }

    @Override
    public final void onSortSelected(AttachmentSort attachmentSort) {
        AttachmentsViewModel viewModel = getViewModel();
        androidx.compose.runtime.MutableState sortOrderState = viewModel.getSortOrder();
        sortOrderState.setValue(new AttachmentOrder(attachmentSort, ((AttachmentOrder) sortOrderState.getValue()).filter));
        viewModel.sortAttachments();
        kotlinx.coroutines.flow.MutableStateFlow attachmentsState = viewModel.attachmentsState;
        UpdateAttachment update = new UpdateAttachment(lm.l_2.t0(viewModel.attachments), (AttachmentOrder) sortOrderState.getValue());
        attachmentsState.setValue(update);
    }

    @Override
    public final void onSelected(List filter) {
        AttachmentsViewModel viewModel = getViewModel();
        androidx.compose.runtime.MutableState sortOrderState = viewModel.getSortOrder();
        // A selection equal to the lone FILTER_NONE filter restores every attachment of the
        // mailbox. Every other selection is rebuilt from viewModel.allAttachments, not from the
        // currently shown list, so earlier filters never build up across calls.
        if (filter.equals(kotlin.collections.CollectionsKt.listOf(new AttachmentFilter(FilterType.FILTER_NONE)))) {
            viewModel.setAttachments(lm.l_2.t0((Iterable) viewModel.allAttachments));
        } else {
            List list = lm.l_2.t0((Iterable) viewModel.allAttachments);
            ArrayList nameFilters = new ArrayList<>();
            Iterator iterator = filter.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                // Sender filters are left out of the name stage because their strings are sender
                // values, used only in the ordinal 6 pass below.
                if (((AttachmentFilter) next).type != FilterType.FILTER_BY_SENDER) {
                    nameFilters.add(next);
                }
            }
            ArrayList filterStrings = new ArrayList<>();
            int size = nameFilters.size();
            int index = 0;
            while (index < size) {
                Object nameFilter = nameFilters.get(index);
                index++;
                // The strings of all remaining filters are pooled, so an attachment survives the
                // name stage if it matches any one of them. A filter with an empty string list
                // adds nothing to the pool.
                kotlin.collections.CollectionsKt.addAll(filterStrings, (Iterable) ((AttachmentFilter) nameFilter).filterString);
            }
            // If no name fragments were gathered, the name pass is skipped and the list stays
            // every attachment.
            if (!filterStrings.isEmpty()) {
                Iterable demands = (Iterable) viewModel.allAttachments;
                ArrayList matching = new ArrayList<>();
                for (Object item : demands) {
                    Attachment attachment = (Attachment) item;
                    if (filterStrings.isEmpty()) {
                        continue;
                    }
                    int filterCount = filterStrings.size();
                    int filterIndex = 0;
                    while (filterIndex < filterCount) {
                        String filterString = (String) filterStrings.get(filterIndex);
                        filterIndex++;
                        // The name is lowered with Locale.ROOT and compared case-sensitively, so
                        // "Report.PDF" matches the fragment ".pdf", but a fragment written as
                        // ".PDF" matches no name.
                        String lowerName = attachment.getName().toLowerCase(Locale.ROOT);
                        if (kotlin.text.StringsKt.endsWith(lowerName, filterString, false)) {
                            matching.add(item);
                            // break stops at the first matching fragment, so an attachment is
                            // added at most once even when several fragments match.
                            break;
                        }
                    }
                }
                list = matching;
            }
            for (AttachmentFilter attachmentFilter : (Iterable<AttachmentFilter>) filter) {
                int ordinal = attachmentFilter.type.ordinal();
                ArrayList result;
                // Ordinal 0 keeps only attachments whose download state is READY, ordinal 1 keeps
                // those that are not READY, and ordinal 6 keeps sender matches. Any other ordinal
                // is skipped and leaves the list unchanged.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 6) {
                            continue;
                        }
                        Iterable current = (Iterable) list;
                        ArrayList bySender = new ArrayList<>();
                        for (Object item : current) {
                            Attachment attachment = (Attachment) item;
                            Iterable senders = (Iterable) attachmentFilter.filterString;
                            // A sender filter with an empty string list adds no attachment, so the
                            // ordinal 6 pass then empties the whole list.
                            if (senders instanceof Collection && ((Collection) senders).isEmpty()) {
                                continue;
                            }
                            for (String sender : (Iterable<String>) senders) {
                                // An attachment is kept as soon as ym.j.a returns true for its
                                // mailFrom and any one sender; the break stops it from being added
                                // twice.
                                if (ym.j.a(attachment.getMailFrom(), sender)) {
                                    bySender.add(item);
                                    break;
                                }
                            }
                        }
                        list = bySender;
                        continue;
                    }
                    Iterable current = (Iterable) list;
                    result = new ArrayList<>();
                    for (Object item : current) {
                        if (((Attachment) item).getDownloadState() != AttachmentDownloadState.READY) {
                            result.add(item);
                        }
                    }
                } else {
                    Iterable current = (Iterable) list;
                    result = new ArrayList<>();
                    for (Object item : current) {
                        if (((Attachment) item).getDownloadState() == AttachmentDownloadState.READY) {
                            result.add(item);
                        }
                    }
                }
                list = result;
            }
            // Only this path stores the list through lm.l_2.u0; the FILTER_NONE path stores
            // lm.l_2.t0 of the full list.
            viewModel.setAttachments(lm.l_2.u0((Collection) list));
        }
        // The raw filter list is stored as given, including the single FILTER_NONE entry, while
        // the current sort is kept.
        sortOrderState.setValue(new AttachmentOrder(((AttachmentOrder) sortOrderState.getValue()).sort, filter));
        kotlinx.coroutines.flow.MutableStateFlow attachmentsState = viewModel.attachmentsState;
        // The update is built after both setAttachments and the new order are stored, so its list
        // and order come from the same call.
        UpdateAttachment update = new UpdateAttachment(lm.l_2.t0(viewModel.attachments), (AttachmentOrder) sortOrderState.getValue());
        attachmentsState.setValue(update);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout composeView = new LinearLayout(context);
        Context context2 = requireContext();
        ComposeView composeView2 = new ComposeView(context2, null, 6);
        composeView2.setViewCompositionStrategy(x1_2.b);
        AttachmentScreenContent content = new AttachmentScreenContent(this, 1);
        composeView2.setContent(y0.b_2.d(1125204409, content.getContent(), true));
        composeView.addView(composeView2);
        return composeView;
    }

    @Override
    public final void onDestroyView() {
        BindingRoot viewBinding = getBinding();
        if (viewBinding != null) {
            LottieAnimationView animationView = (LottieAnimationView) viewBinding.loadingAnimation;
            // This is the only place where the animation view is null-checked before it is
            // cancelled.
            if (animationView != null) {
                animationView.cancelAnimation();
                animationView.setVisibility(8);
            }
        }
        BindingRoot viewBinding2 = getBinding();
        CircularProgressIndicator progressView = viewBinding2 != null ? (CircularProgressIndicator) viewBinding2.progress : null;
        if (progressView != null) {
            progressView.setVisibility(8);
        }
        BindingRoot viewBinding3 = getBinding();
        View titleView = null;
        if (viewBinding3 != null) {
            titleView = viewBinding3.title;
        }
        if (titleView != null) {
            titleView.setVisibility(8);
        }
        super.onDestroyView();
    }

    @Override
    public final void onDetach() {
        // The field is read into a local before the null check, and it is cleared whether or not a
        // callback was present.
        l.b_2 backPressCallback = this.backPressCallback;
        if (backPressCallback != null) {
            backPressCallback.finish();
        }
        this.backPressCallback = null;
        super.onDetach();
    }

    @Override
    public final void onDismiss() {
        // Publishes the same ongoing demand that the onboarding branch of DialogContent publishes.
        getViewModel().publishOnGoingDemand();
    }

    /**
     * One scaffold state from w1_2.d is passed both to the layout call and to the object built
     * from snackbarState and uiEvents, so both act on the same state. The body is
     * AttachmentsScreenContent, given every state and event holder along with i1. At the end, when
     * composer0.s() returns a scope, an AttachmentsScreenOverlay with the same arguments is handed
     * to it.
     */
    public final void Content(UiEvents uiEvents, UiState uiState, UiStateDownload uiStateDownload, UiEventsDownload uiEventsDownload, SnackbarState snackbarState, DownloadState downloadState, q0.o_2 composer0, int i1) {
        composer0.U(-1637382625);
        y1 scaffoldState = w1_2.d(composer0);
        fo.d_2.c(AnalyticsEvent.ATTACHMENT, getAnalyticsManager(), composer0, 454);
        w1_2.a(null, scaffoldState, null, null, AttachmentComposableSingletons.b, null, 0, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                y0.b_2.b(1293677405, composer0, new AttachmentsScreenContent(this, uiEvents, uiState, uiStateDownload, uiEventsDownload, downloadState, i1)),
                composer0, 24576, 131053);
        q0.e_2.e(snackbarState, composer0, new androidx.lifecycle.u0_2(this, snackbarState, scaffoldState, uiEvents, null, 12));
        q0.d1_2 recomposeScope = composer0.s();
        if (recomposeScope == null) {
            return;
        }
        recomposeScope.d(new AttachmentsScreenOverlay(this, uiEvents, uiState, uiStateDownload, uiEventsDownload, snackbarState, downloadState, i1));
    }

    public final void TabsContent(UiEvents uiEvents, UiState uiState, UiStateDownload uiStateDownload, UiEventsDownload uiEventsDownload, DownloadState downloadState, q0.o_2 composer0, int i1) {
        composer0.U(-297321916);
        // The file tab takes its content from c0.r_2 with uiEvents and uiState. The download tab
        // takes its content from MultiContentLambda case 1 with the download state and events. The
        // list order sets the page order: files first, then downloads.
        List tabItems = kotlin.collections.CollectionsKt.listOf(new TabItem[]{new TabItem(R.string.attachment_tab_file, AnalyticsTarget.TAB_FILES,
                y0.b_2.b(2001942408, composer0, new c0.r_2(this, uiEvents, uiState, i1, 5))),
                new TabItem(R.string.attachment_tab_download, AnalyticsTarget.TAB_DOWNLOAD,
                y0.b_2.b(-173973913, composer0, new MultiContentLambda(uiState, uiStateDownload, uiEventsDownload, this, i1, 1)))});
        e0.c_2 pageCount = new e0.c_2(1, tabItems);
        Object[] inputs = new Object[0];
        j6.u_2 saver = e0.e_2.H;
        boolean changed = composer0.d(0) | composer0.c(0.0F) | composer0.f(pageCount);
        Object cached = composer0.I();
        Object emptyMarker = q0.l_2.a;
        // The stored pager initializer is rebuilt only when the changed flags report a difference
        // or no value is stored yet (the q0.l_2.a marker). Otherwise the cached one is reused
        // across recompositions.
        if (changed || cached == emptyMarker) {
            cached = new a1.c0_2(20, pageCount);
            composer0.c0(cached);
        }
        e0.e_2 pagerState = (e0.e_2) za.f_2.M(inputs, saver, (kotlin.jvm.functions.Function0) cached, composer0, 0, 4);
        pagerState.G.setValue(pageCount);
        Object scopeHolder = composer0.I();
        // The coroutine scope holder is stored the first time this slot is empty and read back on
        // later passes, so every recomposition reuses one scope.
        if (scopeHolder == emptyMarker) {
            kotlinx.coroutines.CoroutineScope coroutineScope = q0.e_2.x(composer0);
            androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller stateHolder = new androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller(coroutineScope);
            composer0.c0(stateHolder);
            scopeHolder = stateHolder;
        }
        kotlinx.coroutines.CoroutineScope mainScope = ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
        // ActionCoroutine gets the pager state and this fragment, so pager-driven work runs with
        // both.
        q0.e_2.e(pagerState, composer0, new ActionCoroutine(pagerState, this, null, 0));
        // From here until the group closes, one layout node is emitted with columnMeasurePolicy.
        // Its children are the tab row and the pager, in that order.
        androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = c0.t_2.a(c0.i.c, c1.b_2.E, composer0, 0);
        int compositeKey = composer0.P;
        androidx.compose.runtime.CompositionLocalMap localMap = composer0.m();
        androidx.compose.ui.Modifier.Companion modifier = c1.l_2.a;
        androidx.compose.ui.Modifier materializedModifier = c1.a_2.c(modifier, composer0);
        kotlin.jvm.functions.Function0 nodeFactory = b2.i.b;
        composer0.W();
        if (composer0.O) {
            composer0.l(nodeFactory);
        } else {
            composer0.f0();
        }
        q0.e_2.Q(columnMeasurePolicy, composer0, b2.i.e);
        q0.e_2.Q(localMap, composer0, b2.i.d);
        kotlin.jvm.functions.Function2 setCompositeKey = b2.i.f;
        // The composite key is written again only when the node is new or the stored key differs
        // from the current one.
        if (composer0.O || !ym.j.a(composer0.I(), compositeKey)) {
            q0.c_2.t(compositeKey, composer0, compositeKey, setCompositeKey);
        }
        q0.e_2.Q(materializedModifier, composer0, b2.i.c);
        int selectedPage = pagerState.j();
        long backgroundColor = ((n0.s_2) composer0.k(n0.u_2.a)).j();
        // The tab row content receives tabItems, the pager state, uiEvents, this fragment, the
        // remembered scope and downloadState. A tab press can therefore act on the same pager and
        // scope that the rest of this method set up.
        f3.a(selectedPage, androidx.compose.foundation.layout.c_2.d(modifier, 48), backgroundColor, 0L, y0.b_2.b(2028768374, composer0, new app.ui.compose.ComposeLambdaSwitch(7, pagerState)),
                AttachmentComposableSingletons.c, y0.b_2.b(-297264522, composer0, new MultiContentLambda(tabItems, pagerState, uiEvents, i1, this, mainScope, downloadState)), composer0, 1794096);
        // The pager's page content comes from d0.g_2 case 2 with tabItems, so page i shows the
        // content of tabItems[i].
        fo.d_2.a(pagerState, null, null, null, 0.0F, null, null, false, null, null,
                y0.b_2.b(-512721364, composer0, new d0.g_2(2, tabItems)), composer0, 0);
        composer0.q(true);
        q0.d1_2 recomposeScope = composer0.s();
        if (recomposeScope == null) {
            return;
        }
        // When composer0.s() returns a scope, it is handed AttachmentsScreenContent case 1 with
        // the same arguments; the body in Content uses the constructor without that trailing case.
        recomposeScope.d(new AttachmentsScreenContent(this, uiEvents, uiState, uiStateDownload, uiEventsDownload, downloadState, i1, 1));
    }

    /**
     * Calls BindingRoot.bind on HomeActivity's root view on every call, and returns null when the
     * fragment has no activity or its activity is not a HomeActivity. Callers therefore re-fetch
     * the binding and null-check it before each view they touch.
     */
    public final BindingRoot getBinding() {
        FragmentActivity act = getActivity();
        HomeActivity home = act instanceof HomeActivity ? (HomeActivity) act : null;
        if (home != null) {
            return BindingRoot.bind(home.getBinding().getRoot());
        }
        return null;
    }

    /**
     * The cast is to the class passed to createViewModelLazy in the constructor, so it matches the
     * instance the lazy returns.
     */
    public final AttachmentsViewModel getViewModel() {
        return (AttachmentsViewModel) this.viewModel.getValue();
    }
}
