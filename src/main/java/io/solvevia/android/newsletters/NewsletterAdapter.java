/*
 * Feeds newsletter cards to a StackView and tracks progress through them. Cards added with add()
 * wait in the unavailable queue. Whenever fewer than MIN_TREATED cards are available, binding
 * moves cards from the queue to the available list and starts their stats fetch, so the next few
 * cards load ahead of the user. Item positions are available cards first, then queued ones.
 * Removing the front card adds its size to current and pulls the next card from the queue. current
 * and max are passed to the activity as progress. Every path that casts ctx needs it to be a
 * NewslettersActivity.
 */
package io.solvevia.android.newsletters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.solvevia.android.stackview.StackView;

import java.util.ArrayList;

class NewsletterAdapter extends StackView.Adapter {

    /**
     * Number of cards kept loading ahead; for example, with 2 available and 10 queued, 3 are
     * moved, leaving 5 available and 7 queued.
     */
    private static final int MIN_TREATED = 5;

    private final transient Context ctx;
    private final ArrayList<Card> available;
    private final ArrayList<Card> unavailable;
    /**
     * Set by next() when both lists are empty, and cleared by add(); the empty view then shows the
     * activity's popup.
     */
    private boolean noCardAvailable;
    /**
     * -1 means no size has been given, and inflated views keep their layout parameters.
     */
    private int width;
    private int height;

    /**
     * max is the sum of card sizes added, minus cards dropped after failed stats; current is the
     * sum of sizes of cards dealt with.
     */
    private int max;
    private int current;

    NewsletterAdapter(final Context ctx) {
        this.ctx = ctx;
        this.available = new ArrayList<>();
        this.unavailable = new ArrayList<>();
        this.noCardAvailable = false;
        this.width = -1;
        this.height = -1;
        max = 0;
        current = 0;
    }

    /**
     * A new card goes to the end of the queue, and so to the last position of the stack.
     */
    public void add(final Card card) {
        noCardAvailable = false;
        unavailable.add(card);
        max += card.size();
        notifyItemInsertedOnMainThread(available.size() + unavailable.size() - 1);
    }

    public ArrayList<Card> getAll() {
        ArrayList<Card> all = new ArrayList<>(available.size() + unavailable.size());
        all.addAll(available);
        all.addAll(unavailable);
        return all;
    }

    public void size(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    int max() {
        return max;
    }

    public void update(final NewslettersActivity activity) {
        activity.update(current, max);
    }

    /**
     * The card gets !swipe. Calls from the stack's own removeRight/Left/Top pass false, and the
     * card logs them as swipes. Calls passing true are logged as clicks and make the adapter
     * animate the card off with remove(direction).
     */
    public void right(final NewslettersActivity activity, final boolean swipe) {
        if (!available.isEmpty()) {
            Card card = available.get(0);
            if (card != null && card.right(activity, this, !swipe)) {
                remove(activity, StackView.Direction.RIGHT, swipe);
            }
        }
    }

    public void left(final NewslettersActivity activity, final boolean swipe) {
        if (!available.isEmpty()) {
            Card card = available.get(0);
            if (card != null && card.left(activity, this, !swipe)) {
                remove(activity, StackView.Direction.LEFT, swipe);
            }
        }
    }

    public void remove(final NewslettersActivity activity, final boolean swipe) {
        remove(activity, StackView.Direction.TOP, swipe);
    }

    /**
     * Tops the available list up first, calling stats() with the index the card is about to take,
     * then inflates the layout that matches the card's current state. It returns null when there
     * is no card at that position.
     */
    @Override
    public View onCreateView(final ViewGroup parent, final StackView.Adapter.Position position) {
        if (available.size() < MIN_TREATED) {
            int missing = MIN_TREATED - available.size();
            int toMove = unavailable.size() > missing ? missing : unavailable.size();
            for (int index = 0; index < toMove; index++) {
                Card card = unavailable.remove(0);
                card.stats((NewslettersActivity) ctx, this, available.size());
                available.add(card);
            }
        }
        if (available.size() > position.value) {
            Card card = available.get(position.value);
            if (card != null) {
                View view = LayoutInflater.from(ctx).inflate(card.layout(), parent, false);
                if (width != -1) {
                    view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
                }
                return view;
            }
        }
        return null;
    }

    /**
     * Tops up as in onCreateView and then binds the card at the position. Unlike onCreateView, it
     * assumes a card exists at position.value and does not check the list size first.
     */
    @Override
    public void onBindView(final View view, final StackView.Adapter.Position position) {
        if (available.size() < MIN_TREATED) {
            int missing = MIN_TREATED - available.size();
            int toMove = unavailable.size() > missing ? missing : unavailable.size();
            for (int index = 0; index < toMove; index++) {
                if (!unavailable.isEmpty()) {
                    Card card = unavailable.remove(0);
                    available.add(card);
                    card.stats((NewslettersActivity) ctx, this, available.size() - 1);
                }
            }
        }
        Card card = available.get(position.value);
        if (card != null) {
            card.fill((NewslettersActivity) ctx, view, this, position);
        }
    }

    @Override
    public int getItemCount() {
        return available.size() + unavailable.size();
    }

    /**
     * Drops the front item from the stack and pulls one more card into loading.
     */
    @Override
    public void remove() {
        notifyItemRemovedOnMainThread(0);
        next();
    }

    @Override
    public void removeLeft() {
        left((NewslettersActivity) ctx, false);
    }

    @Override
    public void removeTop() {
        remove((NewslettersActivity) ctx, false);
    }

    @Override
    public void removeRight() {
        right((NewslettersActivity) ctx, false);
    }

    /**
     * No view is built; when every card is gone, the activity's popup is shown instead.
     */
    @Override
    public View createAndBindEmptyView(final ViewGroup parent) {
        if (noCardAvailable) {
            ((NewslettersActivity) ctx).popup();
        }
        return null;
    }

    /**
     * Acts only when the front card agrees to go. Its size is added to current, and the activity
     * is updated when the size is non-zero. With swipe set, the stack animates the card off in the
     * given direction; otherwise the item is removed at once and the next card is queued for
     * loading.
     */
    private void remove(final NewslettersActivity activity,
                        final StackView.Direction direction,
                        final boolean swipe) {
        if (!available.isEmpty()) {
            Card card = available.get(0);
            if (card != null && card.remove(activity, this, !swipe)) {
                int count = available.remove(0).size();
                current += count;
                if (count != 0) {
                    update(activity);
                }
                if (swipe) {
                    remove(direction);
                } else {
                    notifyItemRemovedOnMainThread(0);
                    next();
                }
            }
        }
    }

    /**
     * Starts loading the next queued card at the index it is about to take; with nothing queued
     * and nothing left on screen, it marks the stack as empty.
     */
    private void next() {
        if (!unavailable.isEmpty()) {
            Card card = unavailable.remove(0);
            card.stats((NewslettersActivity) ctx, this, available.size());
            available.add(card);
        } else if (available.isEmpty()) {
            noCardAvailable = true;
        }
    }

    /**
     * Used when a card's stats cannot be loaded. It finds the card in either list and reports its
     * combined position, for example queue index 1 with 3 available gives position 4. It also
     * lowers max so the progress total shrinks. A card in neither list is ignored.
     */
    void remove(final NewslettersActivity activity, final Card card) {
        int size = available.size();
        int idx = available.indexOf(card);
        if (idx == -1) {
            idx = unavailable.indexOf(card);
            if (idx == -1) {
                return;
            }
            unavailable.remove(idx);
            idx += size;
        } else {
            available.remove(idx - (size - available.size()));
        }
        max--;
        update(activity);
        notifyItemRemovedOnMainThread(idx);
    }
}
