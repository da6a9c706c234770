/*
 * A story item holding a list of CatPurchases. In the Parcel, the list size comes first and then
 * each entry's fields, with no class header.
 */
package io.solvevia.android.data.entity

import android.os.Parcel
import android.os.Parcelable

data class StoryPurchases(val data: List<CatPurchases>) : StoryItem() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size prefix tells createFromParcel how many entries to read; an empty list writes 0
        // and reads back as empty.
        parcel.writeInt(data.size)
        data.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<StoryPurchases> {
        override fun createFromParcel(parcel: Parcel): StoryPurchases {
            val size = parcel.readInt()
            val purchases = mutableListOf<CatPurchases>()
            for (i in 0 until size) {
                // Entries are read back in the order they were written, so a list [a, b] comes
                // back as [a, b].
                purchases.add(CatPurchases.CREATOR.createFromParcel(parcel))
            }
            return StoryPurchases(purchases)
        }

        override fun newArray(size: Int): Array<StoryPurchases?> = arrayOfNulls(size)
    }
}
