/*
 * Holds direct references to the nine views of the tutorial card-demo layout, so callers reach
 * them without repeated searches. The caller inflates the layout and passes its root to bind. bind
 * checks each required child in a fixed order. It either returns a binding with every field set or
 * throws a NullPointerException naming the first child it could not find. Every field is final and
 * non-null once construction succeeds, and the binding keeps no other state.
 */
package io.solvevia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuyakaido.android.cardstackview.CardStackView;

import io.solvevia.android.R;

/** View binding of layout/content_tuto_card_demo.xml (the card stack of the tutorial screen). */
public final class ContentTutoCardDemoBinding implements ViewBinding {
    /**
     * Root passed to bind and returned by getRoot; bind casts it to ConstraintLayout, so a root of
     * another class fails with a ClassCastException, though only after every child lookup has
     * succeeded.
     */
    private final ConstraintLayout rootView;
    public final CardStackView cardStackTuto;
    public final ConstraintLayout constraintCabAutoDeleteTuto;
    public final ConstraintLayout constraintCabDeleteTuto;
    public final ConstraintLayout constraintCabKeepTuto;
    public final ImageView imageViewTutoCardsLeftArrow;
    public final ImageView imageViewTutoCardsRightArrow;
    public final ImageView imageViewTutoCardsTopArrow;
    public final TextView textViewTutoCardAction;

    private ContentTutoCardDemoBinding(ConstraintLayout rootView, CardStackView cardStackTuto,
            ConstraintLayout constraintCabAutoDeleteTuto, ConstraintLayout constraintCabDeleteTuto,
            ConstraintLayout constraintCabKeepTuto, ImageView imageViewTutoCardsLeftArrow,
            ImageView imageViewTutoCardsRightArrow, ImageView imageViewTutoCardsTopArrow, TextView textViewTutoCardAction) {
        this.rootView = rootView;
        this.cardStackTuto = cardStackTuto;
        this.constraintCabAutoDeleteTuto = constraintCabAutoDeleteTuto;
        this.constraintCabDeleteTuto = constraintCabDeleteTuto;
        this.constraintCabKeepTuto = constraintCabKeepTuto;
        this.imageViewTutoCardsLeftArrow = imageViewTutoCardsLeftArrow;
        this.imageViewTutoCardsRightArrow = imageViewTutoCardsRightArrow;
        this.imageViewTutoCardsTopArrow = imageViewTutoCardsTopArrow;
        this.textViewTutoCardAction = textViewTutoCardAction;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Searches the children of rootView by id, one after another; each lookup runs only if the
     * previous one succeeded, so the search stops at the first absent view.
     */
    public static ContentTutoCardDemoBinding bind(View rootView) {
        // id always holds the last id tried, which lets the failure path below report the view
        // that broke the chain: if cardStackTuto is found but constraintCabAutoDeleteTuto is not,
        // the nested checks fall through with id set to R.id.constraintCabAutoDeleteTuto.
        int id = R.id.cardStackTuto;
        CardStackView cardStackTuto = ViewBindings.findChildViewById(rootView, id);
        if (cardStackTuto != null) {
            id = R.id.constraintCabAutoDeleteTuto;
            ConstraintLayout autoDelete = ViewBindings.findChildViewById(rootView, id);
            if (autoDelete != null) {
                id = R.id.constraintCabDeleteTuto;
                ConstraintLayout delete = ViewBindings.findChildViewById(rootView, id);
                if (delete != null) {
                    id = R.id.constraintCabKeepTuto;
                    ConstraintLayout keep = ViewBindings.findChildViewById(rootView, id);
                    if (keep != null) {
                        id = R.id.imageViewTutoCardsLeftArrow;
                        ImageView left = ViewBindings.findChildViewById(rootView, id);
                        if (left != null) {
                            id = R.id.imageViewTutoCardsRightArrow;
                            ImageView right = ViewBindings.findChildViewById(rootView, id);
                            if (right != null) {
                                id = R.id.imageViewTutoCardsTopArrow;
                                ImageView top = ViewBindings.findChildViewById(rootView, id);
                                if (top != null) {
                                    id = R.id.textViewTutoCardAction;
                                    TextView action = ViewBindings.findChildViewById(rootView, id);
                                    if (action != null) {
                                        return new ContentTutoCardDemoBinding((ConstraintLayout) rootView, cardStackTuto,
                                                autoDelete, delete, keep, left, right, top, action);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the int id into its
        // package:type/entry form, for example io.solvevia.android:id/textViewTutoCardAction, so
        // the message names the layout id rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
