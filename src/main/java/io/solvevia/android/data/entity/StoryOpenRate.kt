/*
 * A story item holding a single integer open rate. Its Parcel methods write that integer and read
 * it back.
 */
package io.solvevia.android.data.entity

import android.os.Parcel
import android.os.Parcelable

data class StoryOpenRate(val openRate: Int) : StoryItem() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Parcel holds only this Int, so writing and reading have to stay matched.
        parcel.writeInt(openRate)
    }

    companion object CREATOR : Parcelable.Creator<StoryOpenRate> {
        override fun createFromParcel(parcel: Parcel): StoryOpenRate {
            return StoryOpenRate(parcel.readInt())
        }

        override fun newArray(size: Int): Array<StoryOpenRate?> = arrayOfNulls(size)
    }
}
