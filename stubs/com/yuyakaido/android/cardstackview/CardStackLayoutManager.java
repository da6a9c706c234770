// Stand-in for CardStackView's CardStackLayoutManager (not served here): a vertical list of the cards with its listener.
package com.yuyakaido.android.cardstackview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.cardstack2.SwipeState;

public class CardStackLayoutManager extends LinearLayoutManager {
    public final Object listener;
    /** The settings (r) and the state with the top card's position (s). */
    public final CardStackSetting r = new CardStackSetting();
    public final SwipeState s = new SwipeState();

    public CardStackLayoutManager(Context context, Object listener) {
        super(context);
        this.listener = listener;
    }

    /** Library setters the screens call after writing r; nothing to apply in the stand-in. */
    public void E0() {
    }

    public void D0() {
    }

    /** The same setters under the names an older build of the screens calls. */
    public void I0() {
    }

    public void J0() {
    }

    public void setDirections(java.util.List directions) {
        r.allowedDirections = directions;
    }

    /** The item count under the library's minified name. */
    public int z() {
        return getItemCount();
    }
}
