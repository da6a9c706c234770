/*
 * Runs a multi-step feedback flow inside a bottom sheet dialog. onCreateView inflates the layout
 * and builds the o3_2 binding from nested PromptBinding, m1_2 and MessageBinding holders, and it
 * throws if any required view is absent. onViewCreated wires click handlers, makes a first layout
 * visible and observes FeedbackViewModel.state through a StateCollector. FeedbackClickListener
 * instances, told apart by an index, log analytics, change the view model's state or dismiss the
 * sheet, while showAskReview and showReviewForm swap which layout is visible. Dependencies come
 * from lazy fields resolved on first use, and BottomSheetShowListener expands the sheet whenever
 * the dialog is shown.
 */
package app.feedback2;

import android.animation.LayoutTransition;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.o3_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.m1_2;

import app.auth.ViewModelStoreLambda;
import app.auth.dialog.BaseBottomSheetDialogFragment;
import prompt.PromptBinding;
import app.fragment.args.InputTextWatcher;
import app.landing.StateCollector;
import app.resource.AnalyticsUtils;
import app.search.FunctionObserver;
import app.subscriptions2.CleaningFragment;
import app.subscriptions2.InboxSyncContinuation;
import app.subscriptions2.SubscriptionsViewModel;

import message.MessageBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import coroutines.CoroutineLauncher;

import analytics.AnalyticsEvent;
import events.EventType;
import events.FeedbackEvent;

import io.solvevia.android.R;
import com.albenor.auth.presentation.customviews.ProgressButton;

import suspend.TaskAction;

import tracking.Analytics;

import androidx.fragment.app.FragmentViewModelLazyKt;

import views.ViewFinder;

public final class FeedbackBottomSheet extends BaseBottomSheetDialogFragment {
    /**
     * Assigned only at the end of a successful onCreateView, so it stays null if inflation threw.
     * The other methods read it afresh at each use and depend on onCreateView having already run.
     */
    public o3_2 binding;
    /**
     * Holds the target fragment captured in onAttach when it is a CleaningFragment, and null
     * otherwise. onDetach clears it, and onDismiss uses it only while it is non-null.
     */
    public CleaningFragment listener;
    /**
     * Filled in by BottomSheetShowListener once the dialog has been shown and its container was
     * found. Before that it is null, and showReviewForm then skips expanding the sheet.
     */
    public BottomSheetBehavior sheetBehavior;
    /**
     * Each of these three lazies calls a shared FeedbackDependencyFactory provider the first time
     * getValue is called. analytics is read through analytics(). repository and preferences are
     * read by FeedbackFragmentFactory when it builds the view model factory.
     */
    public final kotlin.Lazy analytics = AnalyticsUtils.createLazy(FeedbackDependencyFactory.appProvider);
    public final kotlin.Lazy repository = AnalyticsUtils.createLazy(FeedbackDependencyFactory.repositoryProvider);
    public final kotlin.Lazy preferences = AnalyticsUtils.createLazy(FeedbackDependencyFactory.preferencesProvider);
    /**
     * Read through feedbackViewModel(). The FeedbackViewModel itself is created on first access,
     * not while this constructor runs.
     */
    public final kotlin.Lazy viewModel;

    /**
     * The constructor only sets up lazies, so no dependency or view model is resolved until a
     * lifecycle method or click handler asks for it.
     */
    public FeedbackBottomSheet() {
        // Index 1 builds a DataViewModelFactory around the repository and preferences lazies, so
        // those two resolve only when the view model is first created.
        FeedbackFragmentFactory factoryProducer = new FeedbackFragmentFactory(this, 1);
        // Index 0 returns this fragment itself whenever it is invoked.
        FeedbackFragmentFactory ownerProducer = new FeedbackFragmentFactory(this, 0);
        // The store and the creation extras both come from the same lazily resolved owner
        kotlin.Lazy ownerLazy = AnalyticsUtils.createLazyHolder(new TaskAction(20, ownerProducer));
        // FeedbackViewModel has only a constructor that takes a DatabaseUtilityHelper, so the
        // no-argument default factory could not build it. factoryProducer supplies a factory that
        // can.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FeedbackViewModel.class), new ViewModelStoreLambda(13, ownerLazy), new ViewModelStoreLambda(14, ownerLazy), factoryProducer);
    }

    @Override
    public void onAttach(Context context) {
        ym.j.e("context", context);
        super.onAttach(context);
        // Only a CleaningFragment target is kept. Any other target, or none at all, leaves
        // listener null, and onDismiss then skips its launch on the target's view model.
        Fragment targetFragment = getTargetFragment();
        this.listener = targetFragment instanceof CleaningFragment ? (CleaningFragment) targetFragment : null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ym.j.e("inflater", layoutInflater);
        // attachToRoot is false because the fragment framework adds the returned view itself. The
        // inflated root must be a CoordinatorLayout, or the cast further down throws
        // ClassCastException.
        View viewInflate = layoutInflater.inflate(R.layout.bottom_sheet_feedback_container, viewGroup, false);
        // missingId is set to each top-level ID just before that ID is looked up, so the final
        // throw names the first top-level view that is absent.
        int missingId = R.id.containerFeedback;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(viewInflate, R.id.containerFeedback);
        // A missing top-level view leaves this block and is reported against the root layout
        missingView:
        if (frameLayout != null) {
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) viewInflate;
            missingId = R.id.viewAskReview;
            // Each nested view group keeps its own missing-ID variable. A missing child is
            // reported through that group's resources instead of the root's.
            View viewFindChildViewById = ViewFinder.findChildViewById(viewInflate, R.id.viewAskReview);
            if (viewFindChildViewById != null) {
                // Example: if buttonAskReviewCancel is absent, askReviewMissingId still holds its
                // ID when the chain falls through. The exception then reads "Missing required view
                // with ID: " followed by that view's resource name.
                int askReviewMissingId = R.id.buttonAskReview;
                MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(viewFindChildViewById, R.id.buttonAskReview);
                if (materialButton != null) {
                    askReviewMissingId = R.id.buttonAskReviewCancel;
                    MaterialButton materialButton2 = (MaterialButton) ViewFinder.findChildViewById(viewFindChildViewById, R.id.buttonAskReviewCancel);
                    if (materialButton2 != null) {
                        askReviewMissingId = R.id.imageViewAskReview;
                        ImageView imageView = (ImageView) ViewFinder.findChildViewById(viewFindChildViewById, R.id.imageViewAskReview);
                        if (imageView != null) {
                            askReviewMissingId = R.id.textViewAskReviewMessage;
                            TextView textView = (TextView) ViewFinder.findChildViewById(viewFindChildViewById, R.id.textViewAskReviewMessage);
                            if (textView != null) {
                                askReviewMissingId = R.id.textViewAskReviewTitle;
                                TextView textView2 = (TextView) ViewFinder.findChildViewById(viewFindChildViewById, R.id.textViewAskReviewTitle);
                                if (textView2 != null) {
                                    // The ask-review prompt is bundled only once all five of its
                                    // children exist. The cast of its root to LinearLayout throws
                                    // if viewAskReview is some other type.
                                    PromptBinding activityAppPasswordBinding = new PromptBinding((LinearLayout) viewFindChildViewById, materialButton, materialButton2, imageView, textView, textView2);
                                    missingId = R.id.viewHandle;
                                    // viewHandle is checked only for presence, and no reference to
                                    // it is kept.
                                    if (((CardView) ViewFinder.findChildViewById(viewInflate, R.id.viewHandle)) != null) {
                                        missingId = R.id.viewRating;
                                        View viewFindChildViewById2 = ViewFinder.findChildViewById(viewInflate, R.id.viewRating);
                                        if (viewFindChildViewById2 != null) {
                                            int ratingMissingId = R.id.buttonFbCancel;
                                            MaterialButton materialButton3 = (MaterialButton) ViewFinder.findChildViewById(viewFindChildViewById2, R.id.buttonFbCancel);
                                            if (materialButton3 != null) {
                                                ratingMissingId = R.id.imageViewFbGood;
                                                ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(viewFindChildViewById2, R.id.imageViewFbGood);
                                                if (imageView2 != null) {
                                                    ratingMissingId = R.id.imageViewFbMix;
                                                    ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(viewFindChildViewById2, R.id.imageViewFbMix);
                                                    if (imageView3 != null) {
                                                        ratingMissingId = R.id.imageViewFbSad;
                                                        ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(viewFindChildViewById2, R.id.imageViewFbSad);
                                                        if (imageView4 != null) {
                                                            ratingMissingId = R.id.textViewFbGood;
                                                            // The four rating captions must exist but are not
                                                            // stored. Only the cancel button and the three
                                                            // images go into the rating holder.
                                                            if (((TextView) ViewFinder.findChildViewById(viewFindChildViewById2, R.id.textViewFbGood)) != null) {
                                                                ratingMissingId = R.id.textViewFbMix;
                                                                if (((TextView) ViewFinder.findChildViewById(viewFindChildViewById2, R.id.textViewFbMix)) != null) {
                                                                    ratingMissingId = R.id.textViewFbRatingTitle;
                                                                    if (((TextView) ViewFinder.findChildViewById(viewFindChildViewById2, R.id.textViewFbRatingTitle)) != null) {
                                                                        ratingMissingId = R.id.textViewFbSad;
                                                                        if (((TextView) ViewFinder.findChildViewById(viewFindChildViewById2, R.id.textViewFbSad)) != null) {
                                                                            m1_2 ratingBinding = new m1_2((ConstraintLayout) viewFindChildViewById2, materialButton3, imageView2, imageView3, imageView4, 27);
                                                                            missingId = R.id.viewReview;
                                                                            View viewFindChildViewById3 = ViewFinder.findChildViewById(viewInflate, R.id.viewReview);
                                                                            if (viewFindChildViewById3 != null) {
                                                                                int reviewMissingId = R.id.buttonFbReviewCancel;
                                                                                MaterialButton materialButton4 = (MaterialButton) ViewFinder.findChildViewById(viewFindChildViewById3, R.id.buttonFbReviewCancel);
                                                                                if (materialButton4 != null) {
                                                                                    reviewMissingId = R.id.buttonFbReviewSubmit;
                                                                                    ProgressButton progressButton = (ProgressButton) ViewFinder.findChildViewById(viewFindChildViewById3, R.id.buttonFbReviewSubmit);
                                                                                    if (progressButton != null) {
                                                                                        reviewMissingId = R.id.editTextFbReview;
                                                                                        TextInputEditText textInputEditText = (TextInputEditText) ViewFinder.findChildViewById(viewFindChildViewById3, R.id.editTextFbReview);
                                                                                        if (textInputEditText != null) {
                                                                                            reviewMissingId = R.id.textInputLayoutFbReview;
                                                                                            // textInputLayoutFbReview must exist, but only the
                                                                                            // edit text inside it is kept.
                                                                                            if (((TextInputLayout) ViewFinder.findChildViewById(viewFindChildViewById3, R.id.textInputLayoutFbReview)) != null) {
                                                                                                reviewMissingId = R.id.textViewFbReviewTitle;
                                                                                                TextView textView3 = (TextView) ViewFinder.findChildViewById(viewFindChildViewById3, R.id.textViewFbReviewTitle);
                                                                                                if (textView3 != null) {
                                                                                                    m1_2 reviewBinding = new m1_2((LinearLayout) viewFindChildViewById3, materialButton4, progressButton, textInputEditText, textView3, 28);
                                                                                                    missingId = R.id.viewThanks;
                                                                                                    View viewFindChildViewById4 = ViewFinder.findChildViewById(viewInflate, R.id.viewThanks);
                                                                                                    if (viewFindChildViewById4 != null) {
                                                                                                        int thanksMissingId = R.id.buttonFbThanks;
                                                                                                        MaterialButton materialButton5 = (MaterialButton) ViewFinder.findChildViewById(viewFindChildViewById4, R.id.buttonFbThanks);
                                                                                                        if (materialButton5 != null) {
                                                                                                            thanksMissingId = R.id.buttonFbThanksLater;
                                                                                                            MaterialButton materialButton6 = (MaterialButton) ViewFinder.findChildViewById(viewFindChildViewById4, R.id.buttonFbThanksLater);
                                                                                                            if (materialButton6 != null) {
                                                                                                                thanksMissingId = R.id.imageViewFbThanks;
                                                                                                                ImageView imageView5 = (ImageView) ViewFinder.findChildViewById(viewFindChildViewById4, R.id.imageViewFbThanks);
                                                                                                                if (imageView5 != null) {
                                                                                                                    thanksMissingId = R.id.textViewFbThanksMessage;
                                                                                                                    TextView textView4 = (TextView) ViewFinder.findChildViewById(viewFindChildViewById4, R.id.textViewFbThanksMessage);
                                                                                                                    if (textView4 != null) {
                                                                                                                        thanksMissingId = R.id.textViewFbThanksTitle;
                                                                                                                        TextView textView5 = (TextView) ViewFinder.findChildViewById(viewFindChildViewById4, R.id.textViewFbThanksTitle);
                                                                                                                        if (textView5 != null) {
                                                                                                                            // binding is assigned only here, after all four
                                                                                                                            // sub-holders exist, so a failure partway through
                                                                                                                            // never leaves a half-built binding on the fragment.
                                                                                                                            this.binding = new o3_2(coordinatorLayout, frameLayout, coordinatorLayout, activityAppPasswordBinding, ratingBinding, reviewBinding, new MessageBinding((LinearLayout) viewFindChildViewById4, materialButton5, materialButton6, imageView5, textView4, textView5), 17);
                                                                                                                            // The CoordinatorLayout root becomes the fragment's
                                                                                                                            // view, and the fragment framework returns it from
                                                                                                                            // getView.
                                                                                                                            return coordinatorLayout;
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                        // Reached when any child of viewThanks is missing.
                                                                                                        // thanksMissingId then names the first child that
                                                                                                        // was absent.
                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(viewFindChildViewById4.getResources().getResourceName(thanksMissingId)));
                                                                                                    }
                                                                                                    // Reached only when viewThanks itself is absent,
                                                                                                    // with missingId still naming it.
                                                                                                    break missingView;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                                throw new NullPointerException("Missing required view with ID: ".concat(viewFindChildViewById3.getResources().getResourceName(reviewMissingId)));
                                                                            }
                                                                            // Reached only when viewReview itself is absent. A
                                                                            // missing child of viewReview throws inside the
                                                                            // block instead.
                                                                            break missingView;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            throw new NullPointerException("Missing required view with ID: ".concat(viewFindChildViewById2.getResources().getResourceName(ratingMissingId)));
                                        }
                                    }
                                    // Reached when viewHandle or viewRating is absent. For
                                    // example, with viewHandle missing, missingId is still
                                    // viewHandle, and the message names that view.
                                    break missingView;
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewFindChildViewById.getResources().getResourceName(askReviewMissingId)));
            }
        }
        // Every failure path ends in a throw, so this method returns only a root whose required
        // views are all bound.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared after super.onDetach, so any later onDismiss finds null and skips the
        // CleaningFragment launch.
        this.listener = null;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        ym.j.e("dialog", dialogInterface);
        EventType eventType = EventType.CLICK;
        FeedbackEvent feedbackEvent = FeedbackEvent.CANCEL;
        // Every dismissal logs CANCEL, whichever button or gesture closed the sheet. A button that
        // dismisses therefore produces its own event plus this one.
        Analytics.logEvent(analytics(), eventType, feedbackEvent, null, null, 12);
        o3_2 bindingHolder = this.binding;
        ym.j.b(bindingHolder);
        ConstraintLayout constraintLayout = (ConstraintLayout) ((m1_2) bindingHolder.y).b;
        // 0 is View.VISIBLE. The target's view model is asked to run its task only while the
        // layout that onViewCreated made visible is still showing, for example when showAskReview
        // has not yet hidden it.
        if (constraintLayout.getVisibility() == 0) {
            CleaningFragment cleaningFragment = this.listener;
            if (cleaningFragment != null) {
                SubscriptionsViewModel viewModel = cleaningFragment.getViewModel();
                // The scope passed is the SubscriptionsViewModel's viewModelScope, so this work
                // belongs to the target's view model rather than to this sheet.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new InboxSyncContinuation(viewModel, null, 8), 3);
            }
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // CLEANING_CARD is tracked with false on every dismissal that has an attached
            // activity, regardless of the visibility check above.
            analytics().trackEvent(activity, AnalyticsEvent.CLEANING_CARD, false);
        }
        // The base dismissal runs last, after binding and listener have been read here.
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Runs on every resume, so coming back to the app while the sheet is open tracks
            // FEEDBACK_RATING again.
            analytics().trackEvent(activity, AnalyticsEvent.FEEDBACK_RATING, true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        ym.j.e("view", view);
        super.onViewCreated(view, bundle);
        // Children of the FrameLayout animate as they appear and disappear.
        // setAnimateParentHierarchy(false) stops the transition from also animating the sheet's
        // ancestors.
        LayoutTransition layoutTransition = new LayoutTransition();
        layoutTransition.setAnimateParentHierarchy(false);
        o3_2 bindingHolder = this.binding;
        ym.j.b(bindingHolder);
        ((FrameLayout) bindingHolder.c).setLayoutTransition(layoutTransition);
        o3_2 bindingHolder2 = this.binding;
        ym.j.b(bindingHolder2);
        ((ImageView) ((m1_2) bindingHolder2.y).d).setOnClickListener(new FeedbackClickListener(this, 0));
        o3_2 bindingHolder3 = this.binding;
        ym.j.b(bindingHolder3);
        ((ImageView) ((m1_2) bindingHolder3.y).y).setOnClickListener(new FeedbackClickListener(this, 3));
        o3_2 bindingHolder4 = this.binding;
        ym.j.b(bindingHolder4);
        ((ImageView) ((m1_2) bindingHolder4.y).e).setOnClickListener(new FeedbackClickListener(this, 4));
        o3_2 bindingHolder5 = this.binding;
        ym.j.b(bindingHolder5);
        ((MaterialButton) ((m1_2) bindingHolder5.y).c).setOnClickListener(new FeedbackClickListener(this, 5));
        o3_2 bindingHolder6 = this.binding;
        ym.j.b(bindingHolder6);
        ((ConstraintLayout) ((m1_2) bindingHolder6.y).b).setVisibility(0);
        // Observing with the view lifecycle owner stops delivery once the view is destroyed.
        // LiveData also gives a new observer the current state, if one was set, so a recreated
        // view picks up the step the view model already holds.
        feedbackViewModel().state.observe(getViewLifecycleOwner(), new FunctionObserver(new StateCollector(22, this), 12));
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // 16 is SOFT_INPUT_ADJUST_RESIZE, so the window resizes when the keyboard opens
                // for the review text.
                window.setSoftInputMode(16);
            }
        }
        Dialog shownDialog = getDialog();
        if (shownDialog != null) {
            // The fragment framework shows the dialog later, in onStart, so this listener is in
            // place for the first show. It replaces any show listener set earlier on the same
            // dialog.
            shownDialog.setOnShowListener(new BottomSheetShowListener(this));
        }
    }

    /**
     * Casts the lazily created object to Analytics. Its provider returns the application's
     * analytics manager.
     */
    public final Analytics analytics() {
        return (Analytics) this.analytics.getValue();
    }

    /**
     * The first call creates the view model through the factory set up in the constructor, and
     * later calls return the same instance.
     */
    public final FeedbackViewModel feedbackViewModel() {
        return (FeedbackViewModel) this.viewModel.getValue();
    }

    /**
     * Switches from the first layout to the ask-review prompt. The listeners are attached before
     * the swap, so the prompt's buttons respond as soon as the prompt becomes visible.
     */
    public final void showAskReview() {
        o3_2 bindingHolder = this.binding;
        ym.j.b(bindingHolder);
        ((MaterialButton) ((PromptBinding) bindingHolder.e).secondaryButton).setOnClickListener(new FeedbackClickListener(this, 1));
        o3_2 bindingHolder2 = this.binding;
        ym.j.b(bindingHolder2);
        ((MaterialButton) ((PromptBinding) bindingHolder2.e).primaryButton).setOnClickListener(new FeedbackClickListener(this, 2));
        o3_2 bindingHolder3 = this.binding;
        ym.j.b(bindingHolder3);
        ((ConstraintLayout) ((m1_2) bindingHolder3.y).b).setVisibility(8);
        o3_2 bindingHolder4 = this.binding;
        ym.j.b(bindingHolder4);
        ((LinearLayout) ((PromptBinding) bindingHolder4.e).root).setVisibility(0);
    }

    /**
     * Opens the written-review step. It logs FEEDBACK_SURVEY, expands the sheet when its behavior
     * is known, wires the form's controls and then shows the form in place of the prompt.
     */
    public final void showReviewForm() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            analytics().trackEvent(activity, AnalyticsEvent.FEEDBACK_SURVEY, true);
        }
        BottomSheetBehavior bottomSheetBehavior = this.sheetBehavior;
        if (bottomSheetBehavior != null) {
            // sheetBehavior is null until BottomSheetShowListener has run once. In that case the
            // sheet keeps whatever state it is in.
            bottomSheetBehavior.setState(3);
        }
        o3_2 bindingHolder = this.binding;
        ym.j.b(bindingHolder);
        ProgressButton progressButton = (ProgressButton) ((m1_2) bindingHolder.z).d;
        // The submit button starts disabled, and nothing in this method enables it.
        progressButton.setEnabled(false);
        o3_2 bindingHolder2 = this.binding;
        ym.j.b(bindingHolder2);
        ((MaterialButton) ((m1_2) bindingHolder2.z).c).setOnClickListener(new FeedbackClickListener(this, 8));
        o3_2 bindingHolder3 = this.binding;
        ym.j.b(bindingHolder3);
        ((ProgressButton) ((m1_2) bindingHolder3.z).d).setOnClickListener(new FeedbackClickListener(this, 9));
        o3_2 bindingHolder4 = this.binding;
        ym.j.b(bindingHolder4);
        ((TextInputEditText) ((m1_2) bindingHolder4.z).e).addTextChangedListener(new InputTextWatcher(11, this));
        o3_2 bindingHolder5 = this.binding;
        ym.j.b(bindingHolder5);
        ((LinearLayout) ((PromptBinding) bindingHolder5.e).root).setVisibility(8);
        o3_2 bindingHolder6 = this.binding;
        ym.j.b(bindingHolder6);
        ((LinearLayout) ((m1_2) bindingHolder6.z).b).setVisibility(0);
    }
}
