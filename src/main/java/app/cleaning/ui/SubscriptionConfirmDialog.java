/*
 * Confirms an action on a list of subscriptions passed in the fragment arguments, with the action
 * type taken from VIEW_TYPE; both arguments are read through LazyArgument on first use.
 * onCreateView binds the layout into a CleaningCardHolder. onViewCreated picks texts, colour and
 * visible icon for the action type through bindContent, which also installs the three click
 * listeners. The target fragment is kept as listener from onAttach to onDetach when it is a
 * CleaningListFragment. onConfirm uses it to redraw the affected row before dismissing.
 */
package app.cleaning.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.cleaning.CleaningCardHolder;
import app.helpers.AppUtils;
import app.resource.AnalyticsUtils;
import tracking.Analytics;
import androidx.viewbinding.ViewBindings;
import io.solvevia.android.R;
import io.solvevia.android.data.entity.Subscription;
import analytics.ActionSource;
import events.EventType;

import java.util.Iterator;
import java.util.List;

/**
 * Dialog asking the user to confirm an action on the selected subscriptions.
 */
public final class SubscriptionConfirmDialog extends DialogFragment {

    /**
     * Subscriptions from the SUBSCRIPTIONS argument, or an empty list when absent; resolved on
     * first use, so arguments must be set before the view is built.
     */
    public final kotlin.Lazy subscriptions;
    /**
     * Action type from the VIEW_TYPE argument, first read in onViewCreated.
     */
    public final kotlin.Lazy viewType;
    /**
     * Set in onCreateView and read by onViewCreated and bindContent, which the fragment lifecycle
     * runs afterwards.
     */
    public CleaningCardHolder binding;
    /**
     * Target fragment while attached, null otherwise; when null, onConfirm only dismisses.
     */
    public CleaningListFragment listener;

    public SubscriptionConfirmDialog() {
        this.subscriptions = AnalyticsUtils.lazy(new LazyArgument(this, 0));
        this.viewType = AnalyticsUtils.lazy(new LazyArgument(this, 1));
    }

    @Override
    public final void onAttach(Context context) {
        ym.j.e("context", context);
        super.onAttach(context);
        // Any target that is not a CleaningListFragment, or no target at all, leaves listener null
        // rather than failing.
        Fragment targetFragment = getTargetFragment();
        this.listener = targetFragment instanceof CleaningListFragment ? (CleaningListFragment) targetFragment : null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window;
        ym.j.e("inflater", inflater);
        // i always holds the id being looked up, so when a lookup returns null the exception after
        // the nested checks names exactly that missing view.
        int i = R.id.buttonCancelConfirm;
        View view = inflater.inflate(R.layout.dialog_subscription_confirm, container, false);
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
        if (materialButton != null) {
            i = R.id.buttonConfirm;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, i);
            if (materialButton2 != null) {
                i = R.id.checkboxConfirm;
                CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, i);
                if (checkBox != null) {
                    i = R.id.fabAutoDelete;
                    FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view, i);
                    if (floatingActionButton != null) {
                        i = R.id.fabDelete;
                        FloatingActionButton floatingActionButton2 = (FloatingActionButton) ViewBindings.findChildViewById(view, i);
                        if (floatingActionButton2 != null) {
                            i = R.id.fabKeep;
                            FloatingActionButton floatingActionButton3 = (FloatingActionButton) ViewBindings.findChildViewById(view, i);
                            if (floatingActionButton3 != null) {
                                i = R.id.layoutAutoDelete;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (linearLayout != null) {
                                    i = R.id.layoutDelete;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (linearLayout2 != null) {
                                        i = R.id.layoutKeep;
                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                        if (linearLayout3 != null) {
                                            i = R.id.textViewSelected;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView != null) {
                                                i = R.id.textViewTreat;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView2 != null) {
                                                    this.binding = new CleaningCardHolder((ConstraintLayout) view, materialButton, materialButton2, checkBox, floatingActionButton, floatingActionButton2, floatingActionButton3, linearLayout, linearLayout2, linearLayout3, textView, textView2, 6);
                                                    Dialog dialog = getDialog();
                                                    if (dialog != null && (window = dialog.getWindow()) != null) {
                                                        // Feature 1 is Window.FEATURE_NO_TITLE. Android
                                                        // requires window features to be requested before
                                                        // content is added, which is why this runs while
                                                        // creating the view and not in onStart.
                                                        window.requestFeature(1);
                                                    }
                                                    CleaningCardHolder cleaningCardHolder = this.binding;
                                                    ym.j.b(cleaningCardHolder);
                                                    return (ConstraintLayout) cleaningCardHolder.root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the id in i into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Clearing the reference stops onConfirm from touching a list fragment after this dialog
        // is detached.
        this.listener = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // A dialog keeps one key listener, so installing it on each resume replaces the
            // previous one; key presses such as back reach it, since the dialog is not cancelable.
            dialog.setOnKeyListener(new KeyListener(this, 0));
        }
    }

    @Override
    public final void onStart() {
        Window window;
        Window window2;
        super.onStart();
        // Not cancelable: back presses and outside touches do not dismiss it, so it closes through
        // its own buttons and handlers.
        setCancelable(false);
        Dialog dialog = getDialog();
        if (dialog != null && (window2 = dialog.getWindow()) != null) {
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            window2.setLayout(-1, -2);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null && (window = dialog2.getWindow()) != null) {
            // A transparent ColorDrawable inset on all four sides by the value dpToPx returns for
            // 30, leaving a margin between the full-width window and the screen edges.
            window.setBackgroundDrawable(new InsetDrawable(new ColorDrawable(0), AppUtils.dpToPx(requireActivity(), 30)));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ym.j.e("view", view);
        super.onViewCreated(view, savedInstanceState);
        // Ordinals 0, 1 and 2 bind the delete, auto-delete and keep resources. Any other ordinal
        // returns with no texts, colour or button listeners set.
        int ordinal = ((SubscriptionActionType) this.viewType.getValue()).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    return;
                }
                // Keep passes 0 as totalPlural, so bindContent shows the fixed string
                // cleaning_confirm_nb_keep instead of a counted total.
                bindContent(R.plurals.cleaning_confirm_keep, 0, R.color.button_background_success, R.string.cleaning_confirm_nb_keep);
                CleaningCardHolder cleaningCardHolder = this.binding;
                ym.j.b(cleaningCardHolder);
                ((LinearLayout) cleaningCardHolder.eighthView).setVisibility(0);
                CleaningCardHolder cleaningCardHolder2 = this.binding;
                ym.j.b(cleaningCardHolder2);
                ((FloatingActionButton) cleaningCardHolder2.fifthView).setVisibility(0);
                return;
            }
            // Auto-delete and delete both give a total plural, so the 0 passed as zeroValue is
            // never read.
            bindContent(R.plurals.cleaning_confirm_autodelete_no_receive, R.plurals.cleaning_confirm_nb_autodelete, R.color.button_background_alert, 0);
            CleaningCardHolder cleaningCardHolder3 = this.binding;
            ym.j.b(cleaningCardHolder3);
            ((LinearLayout) cleaningCardHolder3.sixthView).setVisibility(0);
            CleaningCardHolder cleaningCardHolder4 = this.binding;
            ym.j.b(cleaningCardHolder4);
            ((FloatingActionButton) cleaningCardHolder4.thirdView).setVisibility(0);
            return;
        }
        bindContent(R.plurals.cleaning_confirm_delete_no_receive, R.plurals.cleaning_confirm_nb_delete, R.color.button_background_warning, 0);
        CleaningCardHolder cleaningCardHolder5 = this.binding;
        ym.j.b(cleaningCardHolder5);
        ((LinearLayout) cleaningCardHolder5.seventhView).setVisibility(0);
        CleaningCardHolder cleaningCardHolder6 = this.binding;
        ym.j.b(cleaningCardHolder6);
        ((FloatingActionButton) cleaningCardHolder6.fourthView).setVisibility(0);
    }

    /**
     * Redraws the row of a single confirmed subscription in the list fragment, then dismisses.
     * With no listener, nothing is tracked or redrawn, but the dialog still closes.
     */
    public final void onConfirm() {
        Subscription subscription;
        CleaningListFragment cleaningListFragment = this.listener;
        if (cleaningListFragment != null) {
            // Only a list of exactly one subscription picks a row; an empty list or two or more
            // leave subscription null, so no row is redrawn.
            if (getSubscriptions().size() == 1) {
                subscription = (Subscription) lm.l_2.d0(getSubscriptions());
            } else {
                subscription = null;
            }
            Analytics.track(cleaningListFragment.getAnalytics(), EventType.CLICK, ActionSource.CANCEL, null, null, 28);
            if (subscription != null) {
                SubscriptionAdapter subscriptionAdapter = cleaningListFragment.adapter;
                if (subscriptionAdapter == null) {
                    ym.j.k("adapter");
                    throw null;
                }
                // indexOf matches by equals; -1 means the item is no longer in the adapter, so
                // nothing is redrawn.
                int indexOf = subscriptionAdapter.items.indexOf(subscription);
                if (indexOf != -1) {
                    // Rebinds just that one row.
                    subscriptionAdapter.notifyItemRangeChanged(indexOf, 1);
                }
                // Disabling and immediately re-enabling leaves swiping enabled; reversing the pair
                // would leave it off.
                cleaningListFragment.setSwipeCallbackEnabled(false);
                cleaningListFragment.setSwipeCallbackEnabled(true);
            }
        }
        // Runs whether or not a listener exists.
        dismissAllowingStateLoss();
    }

    /**
     * Evaluates the lazy argument on first call; an absent or non-list value yields an empty list,
     * never null.
     */
    public final List getSubscriptions() {
        return (List) this.subscriptions.getValue();
    }

    /**
     * Fills texts and colour for one action type and installs the button listeners. selectedPlural
     * is chosen by the number of subscriptions and fills nb_selected. totalPlural is chosen by the
     * sum of their counts and fills nb_total, unless it is 0; then zeroValue must be a string
     * resource id shown as is.
     */
    public final void bindContent(int selectedPlural, int totalPlural, int color, Integer zeroValue) {
        Iterator it = getSubscriptions().iterator();
        int i = 0;
        while (it.hasNext()) {
            // Example: subscriptions with counts 3 and 4 give i = 7, so nb_selected becomes "2"
            // and nb_total "7"; an empty list gives 0 for both.
            i += ((Subscription) it.next()).getCount();
        }
        CleaningCardHolder cleaningCardHolder = this.binding;
        ym.j.b(cleaningCardHolder);
        ((MaterialButton) cleaningCardHolder.detailView).setBackgroundColor(n3.b_2.a(requireContext(), color));
        CleaningCardHolder cleaningCardHolder2 = this.binding;
        ym.j.b(cleaningCardHolder2);
        TextView textView = (TextView) cleaningCardHolder2.ninthView;
        String quantityString = getResources().getQuantityString(selectedPlural, getSubscriptions().size());
        ym.j.d("getQuantityString(...)", quantityString);
        app.helpers.AppUtilsKt.showTooltipSimple(textView, app.helpers.AppUtils.replacePlaceholders(quantityString, new kotlin.Pair("nb_selected", String.valueOf(getSubscriptions().size()))), color);
        if (totalPlural != 0) {
            CleaningCardHolder cleaningCardHolder3 = this.binding;
            ym.j.b(cleaningCardHolder3);
            TextView textView2 = (TextView) cleaningCardHolder3.tenthView;
            String quantityString2 = getResources().getQuantityString(totalPlural, i);
            ym.j.d("getQuantityString(...)", quantityString2);
            app.helpers.AppUtilsKt.showTooltipText(textView2, app.helpers.AppUtils.replacePlaceholders(quantityString2, new kotlin.Pair("nb_total", String.valueOf(i))), R.color.blue, null);
        } else {
            // Unboxing throws if zeroValue is null, so a caller passing totalPlural 0 must supply
            // a resource id.
            int intValue = zeroValue.intValue();
            CleaningCardHolder cleaningCardHolder4 = this.binding;
            ym.j.b(cleaningCardHolder4);
            ((TextView) cleaningCardHolder4.tenthView).setText(intValue);
        }
        CleaningCardHolder cleaningCardHolder5 = this.binding;
        ym.j.b(cleaningCardHolder5);
        ((MaterialButton) cleaningCardHolder5.detailView).setOnClickListener(new ClickListener(this, 0));
        CleaningCardHolder cleaningCardHolder6 = this.binding;
        ym.j.b(cleaningCardHolder6);
        ((MaterialButton) cleaningCardHolder6.mainView).setOnClickListener(new ClickListener(this, 1));
        CleaningCardHolder cleaningCardHolder7 = this.binding;
        ym.j.b(cleaningCardHolder7);
        ((CheckBox) cleaningCardHolder7.statsView).setOnClickListener(new ClickListener(this, 2));
    }
}
