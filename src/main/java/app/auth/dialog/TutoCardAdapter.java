/*
 * RecyclerView adapter that shows a number of identical tutorial cards with no per-item data. The
 * style given at construction decides which of two card layouts every holder inflates.
 * onCreateViewHolder checks that each required child view exists before wrapping the root in a
 * TutoCardViewHolder. Binding does nothing, so setItemCount only changes how many cards appear.
 */
package app.auth.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.solvevia.android.R;

import kotlin.NoWhenBranchMatchedException;

import app.viewbinding.SimpleLayoutBinding;
import app.dispatch4.TypedWrapper;

public final class TutoCardAdapter extends RecyclerView.Adapter {
    public final TutoCardStyle style;
    /**
     * Starts at 3; for example, setItemCount(5) makes the list show five cards.
     */
    public int itemCount;

    public TutoCardAdapter() {
        this(TutoCardStyle.REGULAR);
    }

    @Override
    public final int getItemCount() {
        return this.itemCount;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TutoCardViewHolder tutoCardViewHolder = (TutoCardViewHolder) holder;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        androidx.viewbinding.ViewBinding bindingRoot = null;
        // The viewType argument is ignored; the style alone picks the layout.
        int ordinal = this.style.ordinal();
        String resourceName = null;
        if (ordinal == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tuto_card, parent, false);
            // Required children are checked in order. i2 ends on the first id whose lookup gives
            // null, and that id's resource name goes into the error.
            int i2 = R.id.bottom_overlay;
            if (((LinearLayout) fo.d_2.o(view, i2)) != null) {
                i2 = R.id.layoutTutoCard;
                if (((FrameLayout) fo.d_2.o(view, i2)) != null) {
                    i2 = R.id.left_overlay;
                    if (((LinearLayout) fo.d_2.o(view, i2)) != null) {
                        i2 = R.id.right_overlay;
                        if (((LinearLayout) fo.d_2.o(view, i2)) != null) {
                            i2 = R.id.top_overlay;
                            if (((LinearLayout) fo.d_2.o(view, i2)) != null) {
                                bindingRoot = new TypedWrapper(29, (ConstraintLayout) view);
                            }
                        }
                    }
                }
            }
            if (bindingRoot == null) {
                resourceName = view.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        } else if (ordinal == 1) {
            // The small layout requires the same children except the bottom overlay, four in all.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tuto_card_small, parent, false);
            int i3 = R.id.layoutTutoCard;
            if (((FrameLayout) fo.d_2.o(view, i3)) != null) {
                i3 = R.id.left_overlay;
                if (((LinearLayout) fo.d_2.o(view, i3)) != null) {
                    i3 = R.id.right_overlay;
                    if (((LinearLayout) fo.d_2.o(view, i3)) != null) {
                        i3 = R.id.top_overlay;
                        if (((LinearLayout) fo.d_2.o(view, i3)) != null) {
                            bindingRoot = new SimpleLayoutBinding((ConstraintLayout) view, 1);
                        }
                    }
                }
            }
            if (bindingRoot == null) {
                resourceName = view.getResources().getResourceName(i3);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        } else {
            // Any style past the first two ordinals has no layout and fails here.
            throw new NoWhenBranchMatchedException();
        }
        // bindingRoot is non-null here, since both missing-view paths throw first.
        return new TutoCardViewHolder(bindingRoot.getRoot());
    }

    public final void setItemCount(int i) {
        this.itemCount = i;
        // notifyDataSetChanged makes the RecyclerView rebind every card, whatever changed.
        notifyDataSetChanged();
    }

    public TutoCardAdapter(TutoCardStyle tutoCardStyle) {
        this.style = tutoCardStyle;
        this.itemCount = 3;
    }
}
