// Stand-in for CardStackView's CardStackLayoutManager (not served here): a vertical list of the cards with its listener.
package com.yuyakaido.android.cardstackview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CardStackLayoutManager extends LinearLayoutManager {
    public final Object listener;

    public CardStackLayoutManager(Context context, Object listener) {
        super(context);
        this.listener = listener;
    }
}
