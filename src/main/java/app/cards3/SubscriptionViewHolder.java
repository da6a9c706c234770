/*
 * Holds one subscription card and fills it from a Subscription on each bind. The second bind
 * argument is the card's place in the stack, and it chooses both the overlay colour and the tag.
 * markUnseen and showSpamLabel are fixed for the holder's lifetime. The unseen indicator is
 * captured from the layout at construction so it can be put back after the same ImageView showed
 * the sort-later icon on an earlier bind.
 */
package app.cards3;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.cleaning.CleaningCardHolder;
import app.util.CommonUtils;
import text.StringUtils;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.core.content.ContextCompat;

import io.solvevia.android.R;
import io.solvevia.android.data.entity.Subscription;
import io.solvevia.android.data.entity.SubscriptionActionState;

import runtime.Checks;

public final class SubscriptionViewHolder extends RecyclerView.ViewHolder {
    public final CleaningCardHolder binding;
    public final boolean markUnseen;
    public final boolean showSpamLabel;
    private final Drawable unseenDrawable;

    public SubscriptionViewHolder(CleaningCardHolder cleaningCardHolder, boolean z, boolean z2) {
        super((ConstraintLayout) cleaningCardHolder.root);
        this.binding = cleaningCardHolder;
        this.markUnseen = z;
        this.showSpamLabel = z2;
        this.unseenDrawable = ((ImageView) cleaningCardHolder.detailView).getDrawable();
    }

    public final void bind(Subscription subscription, int i) {
        View view;
        CleaningCardHolder cleaningCardHolder = this.binding;
        final TextView textView = (TextView) cleaningCardHolder.fourthView;
        final ImageView imageView = (ImageView) cleaningCardHolder.detailView;
        textView.setText(StringUtils.capitalize(subscription.getName()));
        ((TextView) cleaningCardHolder.eighthView).setText(subscription.getSender());
        ((TextView) cleaningCardHolder.seventhView).setText(CommonUtils.formatNumber(subscription.getCount()));
        ((TextView) cleaningCardHolder.fifthView).setText(((ConstraintLayout) cleaningCardHolder.root).getContext().getString(R.string.simple_percentage, CommonUtils.formatNumber(subscription.getOpenRate())));
        ((TextView) cleaningCardHolder.sixthView).setText(((ConstraintLayout) cleaningCardHolder.root).getResources().getQuantityString(R.plurals.cleaning_cards_received_emails, subscription.getCount()));
        ((TextView) cleaningCardHolder.thirdView).setText(subscription.getEmail());
        final CardView cardView = (CardView) cleaningCardHolder.mainView;
        // Only the card at position 1 whose subscription has no invalid grant gets the tag
        // "second". Every other case sets the tag to null, which clears a tag left on a recycled
        // holder.
        cardView.setTag((i != 1 || subscription.getInvalidGrant()) ? null : "second");
        ((TextView) cleaningCardHolder.tenthView).setVisibility(subscription.getIncrementalComputed() ? 0 : 8);
        ((CircularProgressIndicator) cleaningCardHolder.statsView).setVisibility(subscription.getIncrementalComputed() ? 0 : 8);
        ((TextView) cleaningCardHolder.ninthView).setVisibility(this.showSpamLabel && subscription.isSpam() ? 0 : 8);
        // Sort-later wins over the unseen mark: its icon always shows. Otherwise the captured
        // drawable is restored and shown only when the subscription is not seen and markUnseen is
        // false.
        if (subscription.getActionState() == SubscriptionActionState.TO_SORT_LATER) {
            imageView.setImageResource(R.drawable.ic_action_sort_later);
            imageView.setVisibility(0);
        } else {
            imageView.setImageDrawable(this.unseenDrawable);
            imageView.setVisibility(subscription.getNotSeen() && !this.markUnseen ? 0 : 8);
        }
        view = (ConstraintLayout) cleaningCardHolder.root;
        Checks.checkValue("getRoot(...)", view);
        int i2 = R.color.card_overlay_2;
        // Example: i = 0 gives card_overlay_0, i = 1 gives card_overlay_1, and any other value, 2
        // or above, gives card_overlay_2.
        cardView.setCardBackgroundColor(ContextCompat.getColor(view.getContext(), i != 0 ? i != 1 ? i2 : R.color.card_overlay_1 : R.color.card_overlay_0));
    }
}
