/*
 * StoryItem singleton whose parcel form is just the int 1. Creator consumes that int and hands
 * back INSTANCE instead of building a new object, so identity comparisons keep working after a
 * round trip.
 */
package io.solvevia.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public final class StoryEmailCarbon extends StoryItem {
    public static final int $stable = 0;
    public static final StoryEmailCarbon INSTANCE = new StoryEmailCarbon();

    public static final Parcelable.Creator<StoryEmailCarbon> CREATOR = new StoryEmailCarbon.Creator();

    private StoryEmailCarbon() {
        super();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(1);
    }

    public static final class Creator implements android.os.Parcelable.Creator<StoryEmailCarbon> {

        @Override
        public final StoryEmailCarbon createFromParcel(Parcel parcel) {
            // Read only to advance past the int that writeToParcel stored; the value itself is
            // ignored.
            parcel.readInt();
            return StoryEmailCarbon.INSTANCE;
        }

        @Override
        public final StoryEmailCarbon[] newArray(int i) {
            return new StoryEmailCarbon[i];
        }
    }
}
