// Stand-in for CardStackView's CardStackView (not served here): the RecyclerView the card stack is drawn in.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CardStackView extends RecyclerView {
    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** As the library's data observer does: a changed data set starts the stack again at its first card. */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (getLayoutManager() instanceof CardStackLayoutManager) {
                ((CardStackLayoutManager) getLayoutManager()).s.topPosition = 0;
            }
        }
    };

    @Override
    public void setAdapter(Adapter adapter) {
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(observer);
        }
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        // No layout manager is made when none is set; the library's setAdapter puts in a
        // CardStackLayoutManager then.
        super.setAdapter(adapter);
    }
}
