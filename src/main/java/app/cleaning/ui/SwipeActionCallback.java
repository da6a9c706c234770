/*
 * Lets the user swipe cleaning list rows left or right and paints what lies under the moving row.
 * Swiping left shows a delete-colored strip with an icon near the right edge; swiping right shows
 * a keep-colored strip with an icon near the left edge, and both icons are sized from the keep
 * icon's intrinsic size. Colors depend on darkMode, which also tints the icons. When a swipe
 * completes, the row's subscription is looked up in the owner fragment's adapter and passed to its
 * view model.
 */
package app.cleaning.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.solvevia.android.R;

import n3.a_2;
import n3.b_2;

import app.ui.util.UiUtils;
import io.solvevia.android.data.entity.Subscription;

public final class SwipeActionCallback extends ItemTouchHelper.SimpleCallback {
    public final int iconHeight;
    public final Context context;
    public final SwipeRefreshLayout swipeLayout;
    public final boolean darkMode;
    public final Drawable deleteIcon;
    public final Drawable keepIcon;
    public final int keepIconWidth;
    public final ColorDrawable background;
    public final int deleteColor;
    public final int keepColor;
    /**
     * The PorterDuff CLEAR mode turns whatever it draws over transparent.
     */
    public final Paint clearPaint;

    public final CleaningListFragment owner;

    public SwipeActionCallback(CleaningListFragment cleaningListFragment, Context context, SwipeRefreshLayout swipeRefreshLayout, boolean darkMode) {
        // Drag directions are 0, and swipe directions are 12, which is ItemTouchHelper LEFT (4)
        // plus RIGHT (8).
        super(0, 12);
        this.owner = cleaningListFragment;
        ym.j.b(context);
        this.context = context;
        this.swipeLayout = swipeRefreshLayout;
        this.darkMode = darkMode;
        this.deleteIcon = a_2.b(context, R.drawable.ic_actions_auto_delete_icon);
        this.keepIcon = a_2.b(context, R.drawable.ic_mail_keep);
        Drawable drawable = this.keepIcon;
        ym.j.b(drawable);
        this.keepIconWidth = drawable.getIntrinsicWidth();
        this.iconHeight = drawable.getIntrinsicHeight();
        this.background = new ColorDrawable();
        this.deleteColor = b_2.a(context, darkMode ? R.color.mauvelous : R.color.raspberry);
        this.keepColor = b_2.a(context, darkMode ? R.color.downy : R.color.lime);
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.clearPaint = paint;
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dx, float dy, int state, boolean active) {
        ym.j.e("c", canvas);
        ym.j.e("viewHolder", viewHolder);
        View view = viewHolder.itemView;
        ym.j.d("itemView", view);
        int itemHeight = view.getBottom() - view.getTop();
        // When the row is at rest and not being touched, no colored strip is drawn and the default
        // drawing runs.
        if (dx == 0.0f && !active) {
            float left = (dx < 0.0f ? view.getRight() : view.getLeft()) + dx;
            Paint paint = this.clearPaint;
            canvas.drawRect(left, view.getTop(), view.getLeft(), view.getBottom(), paint);
            super.onChildDraw(canvas, recyclerView, viewHolder, dx, dy, state, active);
            return;
        }
        Context context = this.context;
        boolean dark = this.darkMode;
        int height = this.iconHeight;
        int width = this.keepIconWidth;
        ColorDrawable colorDrawable = this.background;
        // A fixed 80 px term that is used only in the left-swipe icon margin.
        int padding = 320 / 4;
        if (dx < 0.0f) {
            int color = this.deleteColor;
            Drawable drawable = this.deleteIcon;
            colorDrawable.setColor(color);
            colorDrawable.setBounds(view.getRight() + ((int) dx), view.getTop(), view.getRight(), view.getBottom());
            colorDrawable.draw(canvas);
            int itemTop = view.getTop();
            int space = itemHeight - height;
            int iconTop = (space / 2) + itemTop;
            // Example: a 200 px row with a 48 px icon gives a space of 152, an iconTop 76 px below
            // the row top, and a margin of (152 + 80) / 3 = 77, so the icon's right edge sits 77
            // px inside the row's right edge; its bounds then extend 5 px further right and down.
            int margin = (space + padding) / 3;
            int iconLeft = (view.getRight() - margin) - width;
            int iconRight = view.getRight() - margin;
            ym.j.b(drawable);
            int iconBottom = height + iconTop + 5;
            int paddedRight = iconRight + 5;
            drawable.setBounds(iconLeft, iconTop, paddedRight, iconBottom);
            if (dark) {
                // The tint filter is set on the stored drawable itself, so it stays on that
                // drawable for later draws.
                drawable.setColorFilter(UiUtils.createTintFilter(b_2.a(context, R.color.black_russian)));
            }
            drawable.draw(canvas);
        } else if (dx > 0.0f) {
            int color = this.keepColor;
            Drawable drawable = this.keepIcon;
            colorDrawable.setColor(color);
            colorDrawable.setBounds(view.getLeft(), view.getTop(), ((int) dx) + view.getLeft(), view.getBottom());
            colorDrawable.draw(canvas);
            int itemTop = view.getTop();
            // With the same 200 px row and 48 px icon, halfSpace is 76 and offset is 124, so a 48
            // px wide icon spans 76 to 124 px from the row's left edge and has equal gaps to its
            // left and above it.
            int halfSpace = (itemHeight - height) / 2;
            int offset = (itemHeight + height) / 2;
            int iconRight = view.getLeft() + offset;
            int iconTop = itemTop + halfSpace;
            int iconBottom = height + iconTop;
            ym.j.b(drawable);
            drawable.setBounds(iconRight - width, iconTop, iconRight, iconBottom);
            if (dark) {
                drawable.setColorFilter(UiUtils.createTintFilter(b_2.a(context, R.color.black_russian)));
            }
            drawable.draw(canvas);
        }
        // State 1 is ItemTouchHelper's swipe state. The row fades as it moves: dx -540 on a 1080
        // px row gives alpha 0.5. In that state the translation is applied here instead of by the
        // default drawing.
        if (state == 1) {
            float alpha = 1.0f - (Math.abs(dx) / view.getWidth());
            view.setAlpha(alpha);
            view.setTranslationX(dx);
        } else {
            super.onChildDraw(canvas, recyclerView, viewHolder, dx, dy, state, active);
        }
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    // A left swipe (4) auto-deletes the row's subscription, a right swipe (8) keeps it, through the same
    // confirmation as the action buttons.
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The position can be -1 when the holder is no longer bound, and the list may have changed
        // since the swipe began, so positions outside the items are ignored.
        int position = viewHolder.getBindingAdapterPosition();
        if (position < 0 || position >= owner.adapter.items.size()) return;
        Subscription subscription = (Subscription) owner.adapter.items.get(position);
        if (direction == ItemTouchHelper.LEFT) owner.getViewModel().blockSubscriptions(java.util.Collections.singletonList(subscription));
        else owner.getViewModel().keepSubscriptions(java.util.Collections.singletonList(subscription));
    }
}
