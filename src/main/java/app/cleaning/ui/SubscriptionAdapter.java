/*
 * Shows a list of subscriptions in a RecyclerView and tracks which of them the user has selected.
 * The items and selected lists are shared state read on every bind; toggleSelection,
 * clearSelection and setItems compute a DiffUtil result through SubscriptionDiffCallback and
 * dispatch it to this adapter. Each row binds sender, name, count and open rate, and the
 * subscription's flags decide visibility, opacity and which click listeners are attached. Row
 * clicks and long clicks are wired with the listener given at construction.
 */
package app.cleaning.ui;

import app.util.CommonUtils;
import app.helpers.AppUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import databinding.MultiLayoutBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import io.solvevia.android.R;
import io.solvevia.android.data.entity.Subscription;
import io.solvevia.android.data.entity.SubscriptionActionState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SubscriptionAdapter extends RecyclerView.Adapter {
    public final SubscriptionListener listener;
    /**
     * When true, newly bound rows get no click listener and keep only the long click; it is read
     * at bind time, so rows already on screen keep their listeners until rebound.
     */
    public boolean inSelectionMode;
    /**
     * toggleSelection replaces this list with a new object while clearSelection empties it in
     * place.
     */
    public ArrayList selected;
    public final ArrayList items;
    /**
     * When true, the unseen marker icon is never shown.
     */
    public final boolean showUnseen;
    /**
     * Set by setItems; when it is true, spam subscriptions hide the third layout and show the
     * seventh text view instead.
     */
    public boolean showSpam;

    public SubscriptionAdapter(SubscriptionListener listener, boolean showUnseen) {
        this.listener = listener;
        this.showUnseen = showUnseen;
        this.selected = new ArrayList();
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SubscriptionViewHolder viewHolder = (SubscriptionViewHolder) holder;
        Object[] formatArgs = new Object[1];
        // Selection is checked with contains, so it follows the subscription's equals.
        Object obj = items.get(i);
        boolean selected = this.selected.contains(obj);
        boolean selectMode = inSelectionMode;
        boolean showSpamColumn = showSpam;
        Subscription subscription = (Subscription) obj;
        ym.j.e("subscription", subscription);
        SubscriptionListener listener = this.listener;
        ym.j.e("listener", listener);
        MultiLayoutBinding binding = viewHolder.binding;
        ConstraintLayout layout = (ConstraintLayout) binding.second;
        ImageView imageView = binding.icon;

        layout.setActivated(selected);

        AppCompatCheckBox checkboxItemList = (AppCompatCheckBox) binding.first;
        checkboxItemList.setChecked(selected);
        // A row with an invalid grant cannot be checked, and further down it also loses its long
        // click and is drawn at half opacity.
        checkboxItemList.setEnabled(!subscription.getInvalidGrant());

        ConstraintLayout layoutItemList = (ConstraintLayout) binding.second;
        layoutItemList.setSelected(selected);

        TextView textViewSender = (TextView) binding.fourth;
        String sender = subscription.getSender();
        textViewSender.setText(sender);

        TextView textViewAmount = binding.title;
        String formatNumber = CommonUtils.formatNumber(subscription.getCount());
        textViewAmount.setText(formatNumber);

        TextView textViewOpenRate = (TextView) binding.fifth;
        ConstraintLayout constraintLayout = (ConstraintLayout) binding.root;
        Context context = constraintLayout.getContext();
        String formatNumber2 = CommonUtils.formatNumber(subscription.getOpenRate());
        formatArgs[0] = formatNumber2;
        // The open rate is formatted into the simple_percentage string resource, and the same
        // value drives the circular progress indicator below.
        textViewOpenRate.setText(context.getString(R.string.simple_percentage, formatArgs));

        CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) binding.progress;
        circularProgressIndicator.setProgress(subscription.getOpenRate());

        TextView textViewFrom = (TextView) binding.sixth;
        String capitalize = AppUtils.capitalize(subscription.getName());
        textViewFrom.setText(capitalize);

        // Visibility codes are View constants: 0 VISIBLE, 4 INVISIBLE, 8 GONE. INVISIBLE keeps the
        // checkbox's layout space while it is hidden.
        checkboxItemList.setVisibility(subscription.getInvalidGrant() ? 4 : 0);

        ((ImageView) binding.image).setVisibility(subscription.getInvalidGrant() ? 0 : 8);

        // The click listener is always set here and cleared by the selection-mode check below, so
        // that check has to stay after this line.
        constraintLayout.setOnClickListener(new ClickListener2(0, listener, subscription));
        if (subscription.getInvalidGrant()) {
            constraintLayout.setOnLongClickListener(null);
            layoutItemList.setAlpha(0.5f);
        } else {
            // The listener captures selectMode as it was when this row was bound.
            constraintLayout.setOnLongClickListener(new LongClickListener(selectMode, listener, subscription));
            layoutItemList.setAlpha(1.0f);
        }

        ((ConstraintLayout) binding.third).setVisibility(subscription.isSpam() && showSpamColumn ? 4 : 0);

        ((TextView) binding.seventh).setVisibility(subscription.isSpam() && showSpamColumn ? 0 : 8);

        if (selectMode) {
            constraintLayout.setOnClickListener(null);
        }

        binding.subtitle.setVisibility(subscription.getInvalidGrant() ? 0 : 8);

        // The first time a row shows the sort-later icon, its current drawable is stored as a view
        // tag keyed by that icon's id, so a recycled row later bound to another subscription can
        // restore it.
        if (subscription.getActionState() == SubscriptionActionState.TO_SORT_LATER) {
            if (imageView.getTag(R.drawable.ic_action_sort_later) == null) {
                imageView.setTag(R.drawable.ic_action_sort_later, new Drawable[]{imageView.getDrawable()});
            }
            imageView.setImageResource(R.drawable.ic_action_sort_later);
            imageView.setVisibility(0);
        } else {
            Object unseenIcon = imageView.getTag(R.drawable.ic_action_sort_later);
            if (unseenIcon != null) {
                imageView.setImageDrawable(((Drawable[]) unseenIcon)[0]);
            }
            // Outside sort-later, the icon shows only for a subscription that is not seen while
            // showUnseen is false; for example notSeen true with showUnseen false gives 0
            // (VISIBLE), and any other pair gives 8 (GONE).
            imageView.setVisibility((!subscription.getNotSeen() || showUnseen) ? 8 : 0);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates the row without attaching it to the parent, then requires each child view by
        // id.
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View inflate = layoutInflater.inflate(R.layout.item_fragment_cleaning_list, viewGroup, false);

        int id = R.ViewIds.checkboxItemList;
        // Each lookup is null-checked in turn, and id is set just before it, so when a view is
        // missing id still holds that view's id for the error at the end.
        AppCompatCheckBox checkboxItemList = (AppCompatCheckBox) fo.d_2.o(inflate, id);
        if (checkboxItemList != null) {
            // The inflated root itself is cast to ConstraintLayout and passed as the binding's
            // root.
            ConstraintLayout layoutItemList = (ConstraintLayout) inflate;
            id = R.ViewIds.guideline2;
            Guideline guideline = (Guideline) fo.d_2.o(inflate, id);
            if (guideline != null) {
                id = R.ViewIds.imageViewError;
                ImageView imageViewError = (ImageView) fo.d_2.o(inflate, id);
                if (imageViewError != null) {
                    id = R.ViewIds.imageViewSender;
                    ImageView imageViewSender = (ImageView) fo.d_2.o(inflate, id);
                    if (imageViewSender != null) {
                        id = R.ViewIds.layoutItemList;
                        ConstraintLayout constraintLayout = (ConstraintLayout) fo.d_2.o(inflate, id);
                        if (constraintLayout != null) {
                            id = R.ViewIds.layoutOpenRate;
                            ConstraintLayout layoutOpenRate = (ConstraintLayout) fo.d_2.o(inflate, id);
                            if (layoutOpenRate != null) {
                                id = R.ViewIds.layoutProgress;
                                ConstraintLayout layoutProgress = (ConstraintLayout) fo.d_2.o(inflate, id);
                                if (layoutProgress != null) {
                                    id = R.ViewIds.progressOpenRate;
                                    CircularProgressIndicator progressOpenRate = (CircularProgressIndicator) fo.d_2.o(inflate, id);
                                    if (progressOpenRate != null) {
                                        id = R.ViewIds.textViewAmount;
                                        TextView textViewAmount = (TextView) fo.d_2.o(inflate, id);
                                        if (textViewAmount != null) {
                                            id = R.ViewIds.textViewError;
                                            TextView textViewError = (TextView) fo.d_2.o(inflate, id);
                                            if (textViewError != null) {
                                                id = R.ViewIds.textViewFrom;
                                                TextView textViewFrom = (TextView) fo.d_2.o(inflate, id);
                                                if (textViewFrom != null) {
                                                    id = R.ViewIds.textViewOpenRate;
                                                    TextView textViewOpenRate = (TextView) fo.d_2.o(inflate, id);
                                                    if (textViewOpenRate != null) {
                                                        id = R.ViewIds.textViewSender;
                                                        TextView textViewSender = (TextView) fo.d_2.o(inflate, id);
                                                        if (textViewSender != null) {
                                                            id = R.ViewIds.textViewSpam;
                                                            TextView textViewSpam = (TextView) fo.d_2.o(inflate, id);
                                                            if (textViewSpam != null) {
                                                                MultiLayoutBinding multiLayoutBinding = new MultiLayoutBinding(layoutItemList, checkboxItemList, layoutItemList, imageViewError, imageViewSender, layoutOpenRate, progressOpenRate, textViewAmount, textViewError, textViewFrom, textViewOpenRate, textViewSender, textViewSpam);
                                                                return new SubscriptionViewHolder(multiLayoutBinding);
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
                }
            }
        }

        // Reached only when some required child is missing; the message names that view's
        // resource.
        String missingId = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final void clearSelection() {
        // With mask 2 both the old and the new item lists are the current items, and the selection
        // goes from the current list to an empty one, so only rows that were selected report
        // changed contents; the list is emptied after dispatch.
        DiffUtil.calculateDiff(new SubscriptionDiffCallback(this.items, null, kotlin.collections.EmptyList.INSTANCE, this.selected, 2)).dispatchUpdatesTo(this);
        this.selected.clear();
    }

    /**
     * Returns the position of the first item for which ym.j.a with the given subscription returns
     * true, scanning from 0, or -1 when none does or the list is empty.
     */
    public final int indexOf(Subscription subscription) {
        Iterator iterator = this.items.iterator();
        int i = 0;
        while (true) {
            if (!iterator.hasNext()) {
                i = -1;
                break;
            } else if (ym.j.a((Subscription) iterator.next(), subscription)) {
                break;
            } else {
                i++;
            }
        }
        return i;
    }

    public final void toggleSelection(Subscription subscription) {
        // Works on a copy so the diff sees the previous and new selections as separate objects; if
        // they were the same object, areContentsTheSame would skip the selection check.
        ArrayList updated = new ArrayList(this.selected);
        // A selected subscription is removed and any other is added; remove drops only the first
        // equal entry.
        if (this.selected.contains(subscription)) {
            updated.remove(subscription);
        } else {
            updated.add(subscription);
        }
        ArrayList previous = this.selected;
        ArrayList currentItems = this.items;
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new SubscriptionDiffCallback(currentItems, null, updated, previous, 2));
        // selected is replaced before dispatch so rows rebound for this update read the new
        // selection.
        this.selected = updated;
        diffResult.dispatchUpdatesTo(this);
    }

    public final void setItems(boolean showSpam, List list) {
        ym.j.e("items", list);
        this.showSpam = showSpam;
        ArrayList currentSelected = this.selected;

        ArrayList currentItems = this.items;
        // Mask 8 makes the old and new selection the same list object, so the diff compares items
        // only; it is dispatched while items still holds the old list.
        DiffUtil.calculateDiff(new SubscriptionDiffCallback(list, currentItems, currentSelected, null, 8)).dispatchUpdatesTo(this);
        // The items list is refilled in place, and notifyDataSetChanged then rebinds every row.
        currentItems.clear();
        currentItems.addAll((Collection) list);
        notifyDataSetChanged();
    }
}
