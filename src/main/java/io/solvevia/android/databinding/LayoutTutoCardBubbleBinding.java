/*
 * Binds the bubble layout's tip image and text: bind looks both up by id and either returns the
 * binding or throws a NullPointerException naming the first one missing.
 */
package io.solvevia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.solvevia.android.R;

/** View binding of layout/layout_tuto_card_bubble.xml (the closing speech bubble). */
public final class LayoutTutoCardBubbleBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView bubbleTip;
    public final TextView textBubble;

    private LayoutTutoCardBubbleBinding(ConstraintLayout rootView, ImageView bubbleTip, TextView textBubble) {
        this.rootView = rootView;
        this.bubbleTip = bubbleTip;
        this.textBubble = textBubble;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The second lookup runs only if the first succeeded; id keeps the id last tried, so a missing
     * bubbleTip is reported even when textBubble exists.
     */
    public static LayoutTutoCardBubbleBinding bind(View rootView) {
        int id = R.id.bubbleTip;
        ImageView bubbleTip = ViewBindings.findChildViewById(rootView, id);
        if (bubbleTip != null) {
            id = R.id.textBubble;
            TextView textBubble = ViewBindings.findChildViewById(rootView, id);
            if (textBubble != null) {
                return new LayoutTutoCardBubbleBinding((ConstraintLayout) rootView, bubbleTip, textBubble);
            }
        }
        // Reached only on a failed lookup; getResourceName gives the id's full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
