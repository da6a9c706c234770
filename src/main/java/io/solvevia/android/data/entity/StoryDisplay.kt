/*
 * Holds the story that is shown on screen and lets Android pass it between components as a Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order: date,
 * thumbnail, screen count, each screen, then the pastYear flag. month and year are worked out from
 * the date string each time they are read.
 */
package io.solvevia.android.data.entity

import android.os.Parcel
import android.os.Parcelable

data class StoryDisplay(
    val date: String,
    val thumbnail: String,
    val screens: List<StoryItem>,
    var pastYear: Boolean = false
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(thumbnail)
        parcel.writeInt(screens.size)
        // writeParcelable stores each item's class name before its data, so each screen can be a
        // different StoryItem subclass.
        screens.forEach { parcel.writeParcelable(it, flags) }
        // The Boolean is written as 1 or 0 and read back as true for any value other than zero.
        parcel.writeInt(if (pastYear) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StoryDisplay> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): StoryDisplay {
            // If the parcel holds a null string here, the !! throws a NullPointerException.
            val date = parcel.readString()!!
            val thumbnail = parcel.readString()!!
            val screenCount = parcel.readInt()
            val screens = ArrayList<StoryItem?>(screenCount)
            for (i in 0 until screenCount) {
                // This class's class loader is used to find the CREATOR of each subclass named in
                // the parcel.
                screens.add(parcel.readParcelable<StoryItem>(StoryDisplay::class.java.classLoader))
            }
            val pastYear = parcel.readInt() != 0
            // The unchecked cast does not check each element, so any nulls read above stay in the
            // list.
            return StoryDisplay(date, thumbnail, screens as List<StoryItem>, pastYear)
        }

        override fun newArray(size: Int): Array<StoryDisplay?> = arrayOfNulls(size)
    }

    /**
     * The date is split on "-", so "03-2021" gives month 3 and year 2021. A part that is not a
     * number throws NumberFormatException.
     */
    val month get() = date.split("-").first().toInt()
    val year get() = date.split("-").last().toInt()
}
