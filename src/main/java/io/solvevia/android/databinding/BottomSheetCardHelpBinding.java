/*
 * Binds bottom_sheet_card_help: two buttons, a CardStackView, four image views and a title, all
 * required. The only inflate takes a parent, and bind checks the eight views in a nested chain
 * that returns from its innermost level; any miss falls through to one throw that names the id
 * last assigned.
 */
package io.solvevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuyakaido.android.cardstackview.CardStackView;

import io.solvevia.android.R;

/** View binding of layout/bottom_sheet_card_help.xml (the 3-step card tutorial sheet). */
public final class BottomSheetCardHelpBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button buttonTutoCardBack;
    public final Button buttonTutoCardNext;
    public final CardStackView cardStackTuto;
    public final ImageView imageViewTutoCardStep;
    public final ImageView imageViewTutoCardsLeftArrow;
    public final ImageView imageViewTutoCardsRightArrow;
    public final ImageView imageViewTutoCardsTopArrow;
    public final TextView textViewTutoCardTitle;

    private BottomSheetCardHelpBinding(ConstraintLayout rootView, Button buttonTutoCardBack, Button buttonTutoCardNext,
            CardStackView cardStackTuto, ImageView imageViewTutoCardStep, ImageView imageViewTutoCardsLeftArrow,
            ImageView imageViewTutoCardsRightArrow, ImageView imageViewTutoCardsTopArrow, TextView textViewTutoCardTitle) {
        this.rootView = rootView;
        this.buttonTutoCardBack = buttonTutoCardBack;
        this.buttonTutoCardNext = buttonTutoCardNext;
        this.cardStackTuto = cardStackTuto;
        this.imageViewTutoCardStep = imageViewTutoCardStep;
        this.imageViewTutoCardsLeftArrow = imageViewTutoCardsLeftArrow;
        this.imageViewTutoCardsRightArrow = imageViewTutoCardsRightArrow;
        this.imageViewTutoCardsTopArrow = imageViewTutoCardsTopArrow;
        this.textViewTutoCardTitle = textViewTutoCardTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * There is no overload without a parent, but parent may still be null when attachToParent is
     * false; when it is true, parent must exist for addView.
     */
    public static BottomSheetCardHelpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the sheet's own root instead of parent, which is what bind
        // below needs, while parent still supplies layout params.
        View root = inflater.inflate(R.layout.bottom_sheet_card_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetCardHelpBinding bind(View rootView) {
        // id starts at the first lookup and is advanced before each next one, so at the throw it
        // holds the id that was not found.
        int id = R.id.buttonTutoCardBack;
        Button buttonTutoCardBack = ViewBindings.findChildViewById(rootView, id);
        if (buttonTutoCardBack != null) {
            id = R.id.buttonTutoCardNext;
            Button buttonTutoCardNext = ViewBindings.findChildViewById(rootView, id);
            if (buttonTutoCardNext != null) {
                id = R.id.cardStackTuto;
                // For example, if cardStackTuto is missing, the chain stops here with id set to
                // R.id.cardStackTuto and the message names that view; the two buttons already
                // found are discarded.
                CardStackView cardStackTuto = ViewBindings.findChildViewById(rootView, id);
                if (cardStackTuto != null) {
                    id = R.id.imageViewTutoCardStep;
                    ImageView imageViewTutoCardStep = ViewBindings.findChildViewById(rootView, id);
                    if (imageViewTutoCardStep != null) {
                        id = R.id.imageViewTutoCardsLeftArrow;
                        // The arrows are kept in the short locals left, right and top and passed
                        // to the constructor in that order, matching its parameter order for the
                        // three arrow fields.
                        ImageView left = ViewBindings.findChildViewById(rootView, id);
                        if (left != null) {
                            id = R.id.imageViewTutoCardsRightArrow;
                            ImageView right = ViewBindings.findChildViewById(rootView, id);
                            if (right != null) {
                                id = R.id.imageViewTutoCardsTopArrow;
                                ImageView top = ViewBindings.findChildViewById(rootView, id);
                                if (top != null) {
                                    id = R.id.textViewTutoCardTitle;
                                    TextView title = ViewBindings.findChildViewById(rootView, id);
                                    if (title != null) {
                                        // Reached only after all eight lookups succeed; the root
                                        // must be a ConstraintLayout for this cast to hold.
                                        return new BottomSheetCardHelpBinding((ConstraintLayout) rootView, buttonTutoCardBack,
                                                buttonTutoCardNext, cardStackTuto, imageViewTutoCardStep, left, right, top, title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the numeric id to its resource name, so the message identifies
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
