/*
 * Bottom sheet fragment where the user picks between two sort options of one attachment category.
 * onAttach finds a SortSheetListener in the target fragment or in the activity. onCreateView
 * inflates the layout into an o3_2 binding, and onViewCreated then sets the texts, checks the
 * radio that matches the incoming order and wires the reset text, the radio group and the submit
 * button. The listener hears of a dismissal and is dropped again in onDetach.
 */
package app.attachments2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.o3_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import coroutines.CoroutineListener;

import app.auth.dialog.BaseBottomSheetDialogFragment;

import io.solvevia.android.R;

import kotlin.Lazy;

import app.cleaning.ui.ClickListener2;

import app.attachment3.AttachmentOrder;
import app.attachment3.AttachmentOrderCategory;
import app.attachment3.AttachmentOrderData;

import ym.j;

public final class AttachmentSortDialog extends BaseBottomSheetDialogFragment {
    /**
     * Shared constant equal to the date-descending sort, the sort that FilterItem shows as
     * selecting nothing.
     */
    public static final AttachmentSort DEFAULT_SORT = AttachmentSort.SORT_BY_DATE_DESC;
    /**
     * Set in onCreateView and read in onViewCreated; its fields map to views as the comment in
     * onCreateView lists.
     */
    public o3_2 binding;
    /**
     * Both lazy values come from AttachmentOrderArgument, variant 1 for the order and variant 0
     * for the category, and each is built on its first getValue.
     */
    public final Lazy currentOrder = za.f_2.A(new AttachmentOrderArgument(this, 1));
    public SortSheetListener listener;
    /**
     * Reset to the incoming order's sort each time the view is created.
     */
    public AttachmentSort selectedSort;
    public final Lazy sortCategory = za.f_2.A(new AttachmentOrderArgument(this, 0));

    public final AttachmentOrderCategory getSortCategory() {
        return (AttachmentOrderCategory) this.sortCategory.getValue();
    }

    /**
     * Prefers the target fragment as the listener and falls back to the activity; if neither
     * implements SortSheetListener the field stays null and a dismissal sends no callback.
     */
    @Override
    public final void onAttach(Context context) {
        SortSheetListener sortSheetListener;
        j.e("context", context);
        super.onAttach(context);
        Fragment targetFragment = getTargetFragment();
        if (targetFragment instanceof SortSheetListener) {
            sortSheetListener = (SortSheetListener) targetFragment;
        } else {
            sortSheetListener = null;
        }
        if (sortSheetListener == null) {
            FragmentActivity activity = getActivity();
            sortSheetListener = null;
            if (activity instanceof SortSheetListener) {
                sortSheetListener = (SortSheetListener) activity;
            }
        }
        this.listener = sortSheetListener;
    }

    /**
     * Views are looked up one at a time, and id always holds the id being sought. When a lookup
     * returns null the nested checks fall through to the exception, which then names that view.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        j.e("inflater", layoutInflater);
        View view = layoutInflater.inflate(R.layout.bottom_sheet_attachment_sort, viewGroup, false);
        int id = R.id.buttonSubmitSort;
        MaterialButton buttonSubmitSort = (MaterialButton) fo.d_2.o(view, R.id.buttonSubmitSort);
        if (buttonSubmitSort != null) {
            id = R.id.radioButtonFirst;
            RadioButton radioButtonFirst = (RadioButton) fo.d_2.o(view, R.id.radioButtonFirst);
            if (radioButtonFirst != null) {
                id = R.id.radioButtonSecond;
                RadioButton radioButtonSecond = (RadioButton) fo.d_2.o(view, R.id.radioButtonSecond);
                if (radioButtonSecond != null) {
                    id = R.id.radioGroupSort;
                    RadioGroup radioGroupSort = (RadioGroup) fo.d_2.o(view, R.id.radioGroupSort);
                    if (radioGroupSort != null) {
                        id = R.id.textViewSortClear;
                        TextView textViewSortClear = (TextView) fo.d_2.o(view, R.id.textViewSortClear);
                        if (textViewSortClear != null) {
                            id = R.id.textViewSortTitle;
                            TextView textViewSortTitle = (TextView) fo.d_2.o(view, R.id.textViewSortTitle);
                            if (textViewSortTitle != null) {
                                id = R.id.viewHandle;
                                // The handle view must exist but is not kept in the binding.
                                if ((CardView) fo.d_2.o(view, R.id.viewHandle) != null) {
                                    ConstraintLayout layout;
                                    // In the fields' order as the sheet reads them: c the button, d the reset text,
                                    // e and y the two options, z their group, A the title.
                                    this.binding = new o3_2(layout = (ConstraintLayout) view, buttonSubmitSort, textViewSortClear,
                                            radioButtonFirst, radioButtonSecond, radioGroupSort, textViewSortTitle, 16);
                                    return layout;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Clearing the listener keeps a later onDismiss from calling into a host that is no longer
     * attached.
     */
    @Override
    public final void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        j.e("dialog", dialogInterface);
        // The host hears of the dismissal before the superclass handles it.
        SortSheetListener sortSheetListener = this.listener;
        if (sortSheetListener != null) {
            sortSheetListener.onDismiss();
        }
        super.onDismiss(dialogInterface);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each of the two steps fetches the dialog on its own and does nothing if it is not a
        // BottomSheetDialog. State 3 is BottomSheetBehavior's expanded state, so the sheet opens
        // fully. Skipping the collapsed state means a drag down hides the sheet instead of
        // stopping it halfway.
        BottomSheetDialog bottomSheetDialog = null;
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            bottomSheetDialog = (BottomSheetDialog) dialog;
        }
        BottomSheetBehavior g = bottomSheetDialog != null ? bottomSheetDialog.getBehavior() : null;
        if (g != null) {
            g.setState(3);
        }
        Dialog dialog2 = getDialog();
        BottomSheetDialog bottomSheetDialog2 = null;
        if (dialog2 instanceof BottomSheetDialog) {
            bottomSheetDialog2 = (BottomSheetDialog) dialog2;
        }
        BottomSheetBehavior g2 = bottomSheetDialog2 != null ? bottomSheetDialog2.getBehavior() : null;
        if (g2 == null) {
            return;
        }
        g2.setSkipCollapsed(true);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        j.e("view", view);
        super.onViewCreated(view, bundle);
        // Overwriting the field here makes a recreated view start from the incoming order rather
        // than from any earlier pick.
        this.selectedSort = ((AttachmentOrder) this.currentOrder.getValue()).sort;
        o3_2 bottomSheetAttachmentSortBinding = this.binding;
        j.b(bottomSheetAttachmentSortBinding);
        ((TextView) bottomSheetAttachmentSortBinding.A).setText(getString(getSortCategory().title));
        // The two radios are labelled from the category's items: the first from the entry
        // lm.l_2.d0 returns and the second from the entry lm.l_2.j0 returns.
        o3_2 bottomSheetAttachmentSortBinding2 = this.binding;
        j.b(bottomSheetAttachmentSortBinding2);
        ((RadioButton) bottomSheetAttachmentSortBinding2.e).setText(getString(((AttachmentOrderData) lm.l_2.d0(getSortCategory().items)).textRes));
        o3_2 bottomSheetAttachmentSortBinding3 = this.binding;
        j.b(bottomSheetAttachmentSortBinding3);
        ((RadioButton) bottomSheetAttachmentSortBinding3.y).setText(getString(((AttachmentOrderData) lm.l_2.j0(getSortCategory().items)).textRes));
        AttachmentOrderCategory sortCategory = getSortCategory();
        // The radio whose entry has the same sort as the current order is checked. If the sort
        // matches neither entry, the group is left as it was inflated. If both entries share one
        // sort, the first radio wins because that branch is tested first.
        if (((AttachmentOrder) this.currentOrder.getValue()).sort == ((AttachmentOrderData) lm.l_2.d0(sortCategory.items)).sort) {
            o3_2 bottomSheetAttachmentSortBinding4 = this.binding;
            j.b(bottomSheetAttachmentSortBinding4);
            ((RadioGroup) bottomSheetAttachmentSortBinding4.z).clearCheck();
            o3_2 bottomSheetAttachmentSortBinding5 = this.binding;
            j.b(bottomSheetAttachmentSortBinding5);
            RadioGroup radioGroup = (RadioGroup) bottomSheetAttachmentSortBinding5.z;
            o3_2 bottomSheetAttachmentSortBinding6 = this.binding;
            j.b(bottomSheetAttachmentSortBinding6);
            radioGroup.check(((RadioButton) bottomSheetAttachmentSortBinding6.e).getId());
        } else if (((AttachmentOrder) this.currentOrder.getValue()).sort == ((AttachmentOrderData) lm.l_2.j0(sortCategory.items)).sort) {
            o3_2 bottomSheetAttachmentSortBinding7 = this.binding;
            j.b(bottomSheetAttachmentSortBinding7);
            ((RadioGroup) bottomSheetAttachmentSortBinding7.z).clearCheck();
            o3_2 bottomSheetAttachmentSortBinding8 = this.binding;
            j.b(bottomSheetAttachmentSortBinding8);
            RadioGroup radioGroup2 = (RadioGroup) bottomSheetAttachmentSortBinding8.z;
            o3_2 bottomSheetAttachmentSortBinding9 = this.binding;
            j.b(bottomSheetAttachmentSortBinding9);
            radioGroup2.check(((RadioButton) bottomSheetAttachmentSortBinding9.y).getId());
        }
        // The submit button is disabled each time the view is built.
        o3_2 bottomSheetAttachmentSortBinding10 = this.binding;
        j.b(bottomSheetAttachmentSortBinding10);
        ((MaterialButton) bottomSheetAttachmentSortBinding10.c).setEnabled(false);
        // The listeners are attached only after the preselection above, so that initial check
        // never reaches the radio group listener. The reset text and the group listener both
        // receive this binding, while the submit listener receives only the fragment.
        o3_2 bottomSheetAttachmentSortBinding11 = this.binding;
        j.b(bottomSheetAttachmentSortBinding11);
        ((TextView) bottomSheetAttachmentSortBinding11.d).setOnClickListener(new ClickListener2(10, this, bottomSheetAttachmentSortBinding11));
        ((RadioGroup) bottomSheetAttachmentSortBinding11.z).setOnCheckedChangeListener(new AttachmentSortListener(this, bottomSheetAttachmentSortBinding11));
        ((MaterialButton) bottomSheetAttachmentSortBinding11.c).setOnClickListener(new CoroutineListener(25, this));
    }
}
