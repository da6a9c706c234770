/*
 * Binds activity_tuto_card_demo, where bubble, content and spam are included layouts that get
 * their own binding classes, and the step image and toolbar are plain views. bind works through
 * the views in a chain of nested checks and returns only from the innermost one; every missing
 * view falls out of the chain to a single throw at the end.
 */
package io.solvevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.solvevia.android.R;

/** View binding of layout/activity_tuto_card_demo.xml (the swipe tutorial screen). */
public final class ActivityTutoCardDemoBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LayoutTutoCardBubbleBinding bubble;
    public final ContentTutoCardDemoBinding content;
    public final ImageView imageViewTutoCardStep;
    public final LayoutTutoCardSpamBinding spam;
    public final Toolbar toolbarTutoCard;

    private ActivityTutoCardDemoBinding(ConstraintLayout rootView, LayoutTutoCardBubbleBinding bubble,
            ContentTutoCardDemoBinding content, ImageView imageViewTutoCardStep, LayoutTutoCardSpamBinding spam,
            Toolbar toolbarTutoCard) {
        this.rootView = rootView;
        this.bubble = bubble;
        this.content = content;
        this.imageViewTutoCardStep = imageViewTutoCardStep;
        this.spam = spam;
        this.toolbarTutoCard = toolbarTutoCard;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityTutoCardDemoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTutoCardDemoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent serves only for layout params here; attachment happens separately, so bind
        // receives the layout's own root.
        View root = inflater.inflate(R.layout.activity_tuto_card_demo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTutoCardDemoBinding bind(View rootView) {
        // id is updated before each lookup, so when the chain breaks it still holds the id that
        // failed; if bubble is found but content is not, the message names content.
        int id = R.id.bubble;
        View bubble = ViewBindings.findChildViewById(rootView, id);
        if (bubble != null) {
            // The bubble's view is handed to LayoutTutoCardBubbleBinding.bind before content is
            // checked, so that binding is built even when a later view turns out to be missing,
            // and is then dropped.
            LayoutTutoCardBubbleBinding bubbleBinding = LayoutTutoCardBubbleBinding.bind(bubble);
            id = R.id.content;
            View content = ViewBindings.findChildViewById(rootView, id);
            if (content != null) {
                ContentTutoCardDemoBinding contentBinding = ContentTutoCardDemoBinding.bind(content);
                id = R.id.imageViewTutoCardStep;
                ImageView imageViewTutoCardStep = ViewBindings.findChildViewById(rootView, id);
                if (imageViewTutoCardStep != null) {
                    id = R.id.spam;
                    View spam = ViewBindings.findChildViewById(rootView, id);
                    if (spam != null) {
                        LayoutTutoCardSpamBinding spamBinding = LayoutTutoCardSpamBinding.bind(spam);
                        id = R.id.toolbarTutoCard;
                        Toolbar toolbarTutoCard = ViewBindings.findChildViewById(rootView, id);
                        if (toolbarTutoCard != null) {
                            // Returned only when all five lookups succeed; the cast requires the
                            // root to be a ConstraintLayout.
                            return new ActivityTutoCardDemoBinding((ConstraintLayout) rootView, bubbleBinding,
                                    contentBinding, imageViewTutoCardStep, spamBinding, toolbarTutoCard);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the name comes from the last id assigned in
        // the chain.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
