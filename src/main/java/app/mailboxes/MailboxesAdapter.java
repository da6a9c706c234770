/*
 * Shows the mailboxes bottom sheet list, one row per MailboxInfo in mailboxes. onCreateViewHolder
 * inflates item_fragment_mailboxes and binds the views it needs. onBindViewHolder then sets each
 * row to one of four states, tested in order: fetching, shutdown, invalid grant, or a normal row.
 * Only the normal row has a live checkbox, a MailboxCheckedListener and a
 * SelectMailboxClickListener. Those listeners write back into the same MailboxInfo objects and
 * read mailboxes, selectedMailbox and isBusy from this adapter. isBusy gates the redraw the
 * checkbox listener starts, and the type-1 observer registered in the constructor clears it.
 */
package app.mailboxes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.cardstack.CardStackObserver;

import app.cleaning.ui.ClickListener2;

import app.dispatch2.AppPasswordFormBinding;

import app.helpers.AppUtils;

import com.airbnb.lottie.LottieAnimationView;

import fo.d_2;

import io.solvevia.android.R;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;

import kotlin.collections.EmptyList;

import n3.b_2;

import app.helpers.AppUtilsKt;

import ym.j;

public final class MailboxesAdapter extends RecyclerView.Adapter {
    public final MailboxesBottomSheet viewModel;
    public final ArrayList mailboxes;
    /**
     * Starts as an empty list and is typed Object; MailboxCheckedListener compares it with
     * mailboxes through j.a to decide whether the validate button is enabled.
     */
    public Object selectedMailbox;
    /**
     * An AtomicBoolean, so reads and writes of the flag are atomic.
     */
    public final AtomicBoolean isBusy;

    public MailboxesAdapter(MailboxesBottomSheet mailboxesBottomSheet) {
        this.viewModel = mailboxesBottomSheet;
        this.mailboxes = new ArrayList();
        this.selectedMailbox = EmptyList.INSTANCE;
        this.isBusy = new AtomicBoolean(false);
        // With type 1, the observer's a callback sets isBusy back to false.
        registerAdapterDataObserver(new CardStackObserver(1, this));
    }

    @Override // androidx.recyclerview.widget.s0_2
    public final int getItemCount() {
        return this.mailboxes.size();
    }

    @Override // androidx.recyclerview.widget.s0_2
    public final void onBindViewHolder(RecyclerView.ViewHolder u1_2Var, int i) {
        int i3;
        MailboxViewHolder mailboxViewHolder = (MailboxViewHolder) u1_2Var;
        Object obj = this.mailboxes.get(i);
        j.d("get(...)", obj);
        MailboxInfo mailboxInfo = (MailboxInfo) obj;
        int i5 = mailboxInfo.newslettersCount;
        AppPasswordFormBinding appPasswordFormBinding = mailboxViewHolder.binding;
        // The binding's numbered fields follow the constructor order used in onCreateViewHolder:
        // first is the checkbox, second the provider logo, third the status frame, fourth the
        // fetching animation, fifth the count text, sixth the email and seventh the reconnect
        // link.
        ImageView imageView = (ImageView) appPasswordFormBinding.second;
        TextView textView3 = (TextView) appPasswordFormBinding.seventh;
        FrameLayout frameLayout = (FrameLayout) appPasswordFormBinding.third;
        CheckBox checkBox = (CheckBox) appPasswordFormBinding.first;
        ConstraintLayout constraintLayout = (ConstraintLayout) appPasswordFormBinding.root;
        TextView textView4 = (TextView) appPasswordFormBinding.fifth;
        imageView.setImageResource(mailboxInfo.logo);
        ((TextView) appPasswordFormBinding.sixth).setText(mailboxInfo.email);
        // 8 is View.GONE and 0 is View.VISIBLE; the reconnect link starts hidden and only the
        // invalid-grant branch shows it.
        textView3.setVisibility(8);
        // A recycled row keeps the listener of the mailbox it showed before; only the normal row
        // below sets this mailbox's own.
        checkBox.setOnCheckedChangeListener(null);
        // Checked first, so a mailbox that is fetching shows the scanning state even if it is also
        // shut down or has an invalid grant.
        if (mailboxInfo.isFetching) {
            textView4.setText(R.string.cleaning_scanning);
            checkBox.setVisibility(8);
            ((LottieAnimationView) appPasswordFormBinding.fourth).setVisibility(0);
            frameLayout.setVisibility(0);
            return;
        }
        int i6 = 8;
        // Hiding the status frame also hides the checkbox and the reconnect link inside it for a
        // shut-down mailbox.
        if (mailboxInfo.isShutdown) {
            frameLayout.setVisibility(8);
            imageView.setImageResource(R.drawable.ic_circle_alert_triangle);
            ((TextView) appPasswordFormBinding.sixth).setTextColor(b_2.a(constraintLayout.getContext(), R.color.stone_to_manatee));
            textView4.setText(R.string.sorting_unavailable);
            textView4.setTextColor(b_2.a(constraintLayout.getContext(), R.color.common_error));
            return;
        }
        if (mailboxInfo.isInvalidGrant) {
            // The reconnect link gets a ClickListener2 with this adapter and the mailbox.
            textView3.setOnClickListener(new ClickListener2(4, this, mailboxInfo));
            AppUtilsKt.styleAsLink(textView3);
            textView3.setVisibility(0);
            frameLayout.setVisibility(0);
            imageView.setImageResource(R.drawable.ic_circle_alert_triangle);
            ((TextView) appPasswordFormBinding.sixth).setTextColor(b_2.a(constraintLayout.getContext(), R.color.stone_to_manatee));
            textView4.setText(R.string.account_disconected);
            textView4.setTextColor(b_2.a(constraintLayout.getContext(), R.color.common_error));
            return;
        }
        ArrayList arrayList = this.mailboxes;
        if (arrayList.isEmpty()) {
            i3 = 0;
        } else {
            // Count the mailboxes that are active and usable
            int size = arrayList.size();
            i3 = 0;
            int i7 = 0;
            while (i7 < size) {
                Object obj2 = arrayList.get(i7);
                i7++;
                MailboxInfo mailboxInfo2 = (MailboxInfo) obj2;
                // ++i3 < 0 catches the counter wrapping past Integer.MAX_VALUE and throws
                // ArithmeticException instead of using a negative count.
                if (mailboxInfo2.isActive && !mailboxInfo2.isFetching && !mailboxInfo2.isShutdown && !mailboxInfo2.isInvalidGrant && ++i3 < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        // A checkbox can be changed when more than one usable active mailbox exists, or when this
        // row is inactive. With exactly one usable active mailbox, that row gets false so it
        // cannot be unchecked, while inactive rows stay enabled.
        boolean z3 = i3 > 1 || !mailboxInfo.isActive;
        checkBox.setEnabled(z3);
        checkBox.setClickable(z3);
        // Cleared again before setChecked, so setting the state here cannot fire a listener left
        // from an earlier bind.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(mailboxInfo.isActive);
        // Visibility depends on the total list size, not on the usable count: a list of two
        // mailboxes shows both checkboxes even if one is fetching.
        boolean z2 = arrayList.size() > 1;
        if (z2) {
            i6 = 0;
        }
        checkBox.setVisibility(i6);
        // A row recycled from a shutdown mailbox has its status frame, and so its checkbox, hidden.
        frameLayout.setVisibility(0);
        frameLayout.setClickable(true);
        checkBox.setOnCheckedChangeListener(new MailboxCheckedListener(mailboxInfo, this));
        // The frame gets the same z3, so tapping a locked row shows the select_one_email toast
        // instead of acting.
        frameLayout.setOnClickListener(new SelectMailboxClickListener(z3, appPasswordFormBinding));
        // The plural form is picked by newslettersCount, and then the nb_emails placeholder is
        // replaced by the same number as text.
        String quantityString = constraintLayout.getResources().getQuantityString(R.plurals.cleaning_nb_mails_to_sort, i5);
        j.d("getQuantityString(...)", quantityString);
        textView4.setText(AppUtils.replacePlaceholders(quantityString, new Pair("nb_emails", String.valueOf(i5))));
        // A count of 0 overwrites the plural text with cleaning_nb_mails_to_sort_empty and the
        // empty-amount colour.
        if (i5 > 0) {
            textView4.setTextColor(b_2.a(constraintLayout.getContext(), R.color.textview_bottomsheet_mailboxes_amount));
            return;
        }
        textView4.setText(constraintLayout.getResources().getString(R.string.cleaning_nb_mails_to_sort_empty));
        textView4.setTextColor(b_2.a(constraintLayout.getContext(), R.color.textview_bottomsheet_mailboxes_empty_amount));
    }

    @Override // androidx.recyclerview.widget.s0_2
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_fragment_mailboxes, viewGroup, false);
        // i2 tracks the ID being looked up, so the exception below names the first required view
        // that is missing.
        int i2 = R.ViewIds.checkBoxMailboxe;
        CheckBox checkBox = (CheckBox) d_2.o(view, R.ViewIds.checkBoxMailboxe);
        if (checkBox != null) {
            i2 = R.ViewIds.imageViewMailboxProvider;
            ImageView imageView = (ImageView) d_2.o(view, R.ViewIds.imageViewMailboxProvider);
            if (imageView != null) {
                i2 = R.ViewIds.layoutMailboxInfo;
                LinearLayout linearLayout = (LinearLayout) d_2.o(view, R.ViewIds.layoutMailboxInfo);
                if (linearLayout != null) {
                    i2 = R.ViewIds.layoutMailboxStatus;
                    FrameLayout frameLayout = (FrameLayout) d_2.o(view, R.ViewIds.layoutMailboxStatus);
                    if (frameLayout != null) {
                        i2 = R.ViewIds.lottieMailboxFetching;
                        LottieAnimationView lottieAnimationView = (LottieAnimationView) d_2.o(view, R.ViewIds.lottieMailboxFetching);
                        if (lottieAnimationView != null) {
                            i2 = R.ViewIds.textViewMailboxCount;
                            TextView textView = (TextView) d_2.o(view, R.ViewIds.textViewMailboxCount);
                            if (textView != null) {
                                i2 = R.ViewIds.textViewMailboxEmail;
                                TextView textView2 = (TextView) d_2.o(view, R.ViewIds.textViewMailboxEmail);
                                if (textView2 != null) {
                                    i2 = R.ViewIds.textViewReconnect;
                                    TextView textView3 = (TextView) d_2.o(view, R.ViewIds.textViewReconnect);
                                    if (textView3 != null) {
                                        return new MailboxViewHolder(new AppPasswordFormBinding((ConstraintLayout) view, checkBox, imageView, frameLayout, lottieAnimationView, textView, textView2, textView3, 14));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required child is absent; the message carries that view's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }
}
