/*
 * Holds the cleaning cards screen's root, card stack and action buttons as fields filled directly
 * by the caller's constructor call, with no lookup or null check; the kind argument is not kept,
 * and getRoot returns the layout root.
 */
package app.cleaning;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yuyakaido.android.cardstackview.CardStackView;

import io.solvevia.android.view.common.FabButtonsView;

/** View binding of fragment_cleaning_cards: the card stack (secondary) and the action buttons (extra). */
public final class CleaningCardsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CardStackView secondary;
    public final FabButtonsView extra;

    public CleaningCardsBinding(ConstraintLayout root, CardStackView secondary, FabButtonsView extra, int kind) {
        this.root = root;
        this.secondary = secondary;
        this.extra = extra;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
