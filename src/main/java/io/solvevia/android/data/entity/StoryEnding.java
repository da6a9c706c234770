/*
 * StoryItem singleton that writes the single int 1 to a Parcel. Its Creator reads that int and
 * returns the existing INSTANCE, so a restored item is the same object.
 */
package io.solvevia.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public final class StoryEnding extends StoryItem {
    public static final int $stable = 0;
    public static final StoryEnding INSTANCE = new StoryEnding();

    public static final Parcelable.Creator<StoryEnding> CREATOR = new StoryEnding.Creator();

    private StoryEnding() {
        super();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(1);
    }

    public static final class Creator implements android.os.Parcelable.Creator<StoryEnding> {

        @Override
        public final StoryEnding createFromParcel(Parcel parcel) {
            // Consumes the one int written by writeToParcel; its value is not checked.
            parcel.readInt();
            return StoryEnding.INSTANCE;
        }

        @Override
        public final StoryEnding[] newArray(int i) {
            return new StoryEnding[i];
        }
    }
}
