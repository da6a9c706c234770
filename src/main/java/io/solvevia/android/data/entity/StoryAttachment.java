/*
 * StoryItem singleton that passes through a Parcel. writeToParcel stores only the int 1, and its
 * Creator reads that int back and returns the shared INSTANCE, so unparceling yields the same
 * object.
 */
package io.solvevia.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public final class StoryAttachment extends StoryItem {
    public static final int $stable = 0;
    public static final StoryAttachment INSTANCE = new StoryAttachment();

    public static final Parcelable.Creator<StoryAttachment> CREATOR = new StoryAttachment.Creator();

    private StoryAttachment() {
        super();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(1);
    }

    public static final class Creator implements android.os.Parcelable.Creator<StoryAttachment> {

        @Override
        public final StoryAttachment createFromParcel(Parcel parcel) {
            // The value is discarded; reading it keeps the parcel position in step with the single
            // int written.
            parcel.readInt();
            return StoryAttachment.INSTANCE;
        }

        @Override
        public final StoryAttachment[] newArray(int i) {
            return new StoryAttachment[i];
        }
    }
}
