/*
 * Field-free parcelable story item that writes the single int 1. Its Creator reads that int and
 * builds a fresh StoryItem, while the singleton subclasses supply their own CREATOR returning
 * INSTANCE.
 */
package io.solvevia.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class StoryItem implements Parcelable {
    public static final int $stable = 0;
    public static final Parcelable.Creator<StoryItem> CREATOR = new StoryItem.Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(1);
    }

    public static final class Creator implements android.os.Parcelable.Creator<StoryItem> {

        @Override
        public final StoryItem createFromParcel(Parcel parcel) {
            parcel.readInt();
            // Makes a new object on each read, unlike the subclasses, so restored base items are
            // never identical to earlier ones.
            return new StoryItem();
        }

        @Override
        public final StoryItem[] newArray(int i) {
            return new StoryItem[i];
        }
    }
}
