/*
 * Stacks up to three adapter-supplied cards, each one further back offset lower and drawn smaller.
 * Once a drag passes the touch slop it is taken from the child views; it then moves and tilts the
 * front card, and on release a far left, right or top drag is reported to the adapter. The adapter
 * and the view point at each other: notify calls on the adapter rebuild or rebind the stack, and
 * every throw ends by calling the adapter's remove().
 */
package io.solvevia.android.stackview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A stack of cards: the adapter's first items are shown on top of each other, and the front card
 * is dragged away to the left, the right or the top. While it is dragged, the label the adapter set
 * for that direction shows over it.
 */
public class StackView extends FrameLayout {

    /**
     * The order matters, because ordinals 0 to 3 index the adapter's texts array in the same order
     * as setText's arguments.
     */
    public enum Direction {
        LEFT, TOP, RIGHT, BOTTOM
    }

    public interface OnContentDimensionListener {
        void onContentDimension(int width, int height);
    }

    /**
     * Supplies the cards. The stack asks only for the visible positions; index 0 is the front card.
     */
    public abstract static class Adapter {

        /**
         * Each position maps to a card slot by value, so the stack never asks for more than three
         * items; Position.values().length also sets the size of the stack's cards array.
         */
        public enum Position {
            FIRST(0), SECOND(1), THIRD(2);

            public final int value;

            Position(int value) {
                this.value = value;
            }
        }

        /**
         * The handler posts to the main looper, so the OnMainThread notify methods can be called
         * from any thread and still touch views on the UI thread.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());
        /**
         * setAdapter sets this field and clears it when another adapter takes over; while it is
         * null, notify calls do nothing.
         */
        private StackView stack;
        /**
         * Holds the label string resources for LEFT, TOP, RIGHT and BOTTOM in ordinal order; -1
         * means no label, and all four start at -1.
         */
        private final int[] texts = {-1, -1, -1, -1};

        public abstract View onCreateView(ViewGroup parent, Position position);

        public abstract void onBindView(View view, Position position);

        public abstract int getItemCount();

        /** Called once the front card has left the stack. */
        public abstract void remove();

        public abstract void removeLeft();

        public abstract void removeTop();

        public abstract void removeRight();

        /** The view shown when no item is left, or null. */
        public abstract View createAndBindEmptyView(ViewGroup parent);

        /** The labels shown while the front card is dragged left, up, right or down; -1 for none. */
        public void setText(int left, int top, int right, int bottom) {
            texts[0] = left;
            texts[1] = top;
            texts[2] = right;
            texts[3] = bottom;
        }

        /** Moves the front card out in the given direction, then calls remove(). */
        public void remove(final Direction direction) {
            // With no stack attached there is nothing to animate, so remove() runs at once instead
            // of after an animation.
            if (stack != null) {
                stack.throwFront(direction);
            } else {
                remove();
            }
        }

        /** Binds the item at this index again, if it is shown. */
        public void notifyItemChanged(int index) {
            if (stack != null) {
                stack.rebind(index);
            }
        }

        /**
         * Rebuilds every card from scratch and drops any drag offset; refresh is reached only from
         * here and from setAdapter.
         */
        public void notifyDataSetChanged() {
            if (stack != null) {
                stack.refresh();
            }
        }

        public void notifyItemChangedOnMainThread(final int index) {
            // The index is captured now but used later on the main thread, so rebind checks it
            // against the item count only when the post runs.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    notifyItemChanged(index);
                }
            });
        }

        public void notifyItemInsertedOnMainThread(final int index) {
            // Only the first three indexes are shown, so inserts or removals further back change
            // no card and are ignored; for example, index 5 does nothing, while index 1 rebuilds
            // the whole stack.
            if (index < Position.values().length) {
                notifyDataSetChangedOnMainThread();
            }
        }

        public void notifyItemRemovedOnMainThread(final int index) {
            if (index < Position.values().length) {
                notifyDataSetChangedOnMainThread();
            }
        }

        public void notifyDataSetChangedOnMainThread() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Each card further back moves down by this many dp; refresh converts the value to pixels with
     * the display density.
     */
    private static final float OFFSET_DP = 8f;
    /**
     * Each card further back shrinks by this fraction, so with three cards the back one is drawn
     * at 0.9 scale.
     */
    private static final float SCALE_STEP = 0.05f;

    private Adapter adapter;
    /**
     * Slot 0 holds the front card; a slot stays null when its position has no item or when
     * onCreateView returned null for it.
     */
    private final View[] cards = new View[Adapter.Position.values().length];
    private final TextView label;
    private OnContentDimensionListener contentDimensionListener;
    /**
     * Holds the touch point of the current gesture's ACTION_DOWN, recorded in either touch method;
     * drag deltas are measured from this point.
     */
    private float downX;
    private float downY;
    /**
     * This flag is true from the start of a throw until its animation ends; while it is set, new
     * throws are dropped and touches are neither intercepted nor handled.
     */
    private boolean throwing;

    public StackView(Context context) {
        this(context, null);
    }

    public StackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = new TextView(context);
        label.setTextSize(24);
        label.setVisibility(View.GONE);
    }

    public void setAdapter(Adapter adapter) {
        // Detaching the previous adapter stops its later notify calls from rebuilding this view.
        if (this.adapter != null && this.adapter != adapter) {
            this.adapter.stack = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.stack = this;
        }
        refresh();
    }

    /** Reports the size of the front card once it has been laid out. */
    public void onContentDimension(OnContentDimensionListener listener) {
        contentDimensionListener = listener;
        reportContentDimension();
    }

    /** Keeps the cards inside these margins. */
    public void setMargin(int left, int top, int right, int bottom) {
        setPadding(left, top, right, bottom);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (contentDimensionListener != null) {
            // The post delays the size check until layout has finished and child widths are final;
            // posting happens only while a listener is still waiting.
            post(new Runnable() {
                @Override
                public void run() {
                    reportContentDimension();
                }
            });
        }
    }

    private void reportContentDimension() {
        View front = cards[0];
        if (contentDimensionListener != null && front != null && front.getWidth() > 0) {
            OnContentDimensionListener listener = contentDimensionListener;
            // The listener is cleared before it is called, so it fires only once and onLayout
            // stops posting; while the front card's width is zero, the listener keeps waiting.
            contentDimensionListener = null;
            listener.onContentDimension(front.getWidth(), front.getHeight());
        }
    }

    void refresh() {
        // removeAllViews also removes the label and any empty view, which is why they are added
        // back below.
        removeAllViews();
        for (int i = 0; i < cards.length; i++) {
            cards[i] = null;
        }
        if (adapter == null) {
            return;
        }
        // No more than three items are shown: with 10 items count is 3, and with 2 items only the
        // front two slots are filled.
        int count = Math.min(adapter.getItemCount(), cards.length);
        if (count == 0) {
            // With no items the label is not added back, so no drag label can appear over the
            // empty view.
            View empty = adapter.createAndBindEmptyView(this);
            if (empty != null) {
                addView(empty);
            }
            return;
        }
        // With density 2 the offset is 16 pixels, so the card in slot 2 sits 32 pixels lower and
        // is drawn at 0.9 scale.
        float offset = OFFSET_DP * getResources().getDisplayMetrics().density;
        // The back cards are added first, so the front card is drawn last, on top.
        for (int i = count - 1; i >= 0; i--) {
            Adapter.Position position = Adapter.Position.values()[i];
            View view = adapter.onCreateView(this, position);
            // A null view leaves its slot empty; if that slot is 0, dragging is disabled and a
            // throw only calls adapter.remove().
            if (view == null) {
                continue;
            }
            adapter.onBindView(view, position);
            view.setTranslationY(i * offset);
            view.setScaleX(1f - i * SCALE_STEP);
            view.setScaleY(1f - i * SCALE_STEP);
            addView(view, cardParams(view));
            cards[i] = view;
        }
        // The label is added last so it draws above every card.
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    private LayoutParams cardParams(View view) {
        // A card keeps the width and height from its own layout params but is always centered; a
        // card with no params fills the stack inside the padding that setMargin sets.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
        }
        return new LayoutParams(params.width, params.height, Gravity.CENTER);
    }

    void rebind(int index) {
        // Indexes outside 0 to 2 are ignored, as are slots with no card and indexes the adapter no
        // longer has items for.
        View view = index >= 0 && index < cards.length ? cards[index] : null;
        if (view != null && adapter != null && index < adapter.getItemCount()) {
            adapter.onBindView(view, Adapter.Position.values()[index]);
        }
    }

    void throwFront(final Direction direction) {
        final View front = cards[0];
        // If a throw is already running, this call is dropped without calling adapter.remove(), so
        // a removal requested during the animation does not happen.
        if (throwing) {
            return;
        }
        if (front == null) {
            adapter.remove();
            return;
        }
        throwing = true;
        label.setVisibility(View.GONE);
        // Moving by the larger side makes sure the card leaves the visible area on either axis; a
        // 1080 by 1600 view moves it 1600 pixels.
        float distance = Math.max(getWidth(), getHeight());
        front.animate()
                .translationX(direction == Direction.LEFT ? -distance : direction == Direction.RIGHT ? distance : 0f)
                .translationY(direction == Direction.TOP ? -distance : direction == Direction.BOTTOM ? distance : 0f)
                .setDuration(250)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // throwing is reset before remove(), so the adapter can start another
                        // throw from inside remove(); the thrown view keeps its offset until
                        // refresh rebuilds the stack.
                        throwing = false;
                        adapter.remove();
                    }
                })
                .start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Down events are never intercepted, so child views still get taps; the position is kept
        // to measure later moves.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return false;
        }
        // The stack takes the gesture from its children once a move passes the touch slop: with a
        // 16-pixel slop, a move of 10 by 13 (about 16.4) is intercepted.
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && cards[0] != null && !throwing
                && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final View front = cards[0];
        // With no card, during a throw, or with no adapter, the stack behaves as a plain
        // FrameLayout.
        if (front == null || throwing || adapter == null) {
            return super.onTouchEvent(event);
        }
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            // This case runs when no child consumed the down event; returning true asks for the
            // rest of the gesture.
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                front.setTranslationX(dx);
                front.setTranslationY(dy);
                // The tilt grows with the horizontal drag: 200 pixels to the right gives 10
                // degrees clockwise.
                front.setRotation(dx / 20f);
                showLabel(direction(dx, dy));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                label.setVisibility(View.GONE);
                Direction direction = direction(dx, dy);
                // A drag is far when either axis passes a quarter of the width: in a
                // 1000-pixel-wide stack, dx -300 with dy 50 is far and LEFT, so removeLeft is
                // called.
                boolean far = Math.max(Math.abs(dx), Math.abs(dy)) > getWidth() / 4f;
                // A cancel never removes the card, and BOTTOM has no callback, so a far downward
                // drag only springs back.
                if (far && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (direction == Direction.LEFT) {
                        adapter.removeLeft();
                    } else if (direction == Direction.RIGHT) {
                        adapter.removeRight();
                    } else if (direction == Direction.TOP) {
                        adapter.removeTop();
                    }
                }
                // The adapter decides whether the card goes; a card that stays is moved back.
                post(new Runnable() {
                    @Override
                    public void run() {
                        // This check runs after the adapter's callback, and it leaves a card alone
                        // if the adapter threw it (throwing is set) or replaced it with a refresh
                        // (slot 0 changed).
                        if (cards[0] == front && !throwing) {
                            front.animate().translationX(0f).translationY(0f).rotation(0f).setDuration(150).start();
                        }
                    }
                });
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private static Direction direction(float dx, float dy) {
        // Ties go to the horizontal axis, so dx 0 with dy 0 gives RIGHT, and dx -50 with dy -60
        // gives TOP.
        if (Math.abs(dx) >= Math.abs(dy)) {
            return dx < 0 ? Direction.LEFT : Direction.RIGHT;
        }
        return dy < 0 ? Direction.TOP : Direction.BOTTOM;
    }

    private void showLabel(Direction direction) {
        int text = adapter.texts[direction.ordinal()];
        if (text == -1) {
            label.setVisibility(View.GONE);
        } else {
            label.setText(text);
            label.setVisibility(View.VISIBLE);
            label.bringToFront();
        }
    }

    private float touchSlop() {
        return android.view.ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }
}
