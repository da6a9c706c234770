/*
 * One screen of a story: a StoryScreenType plus an optional value of any type. It is written to a
 * Parcel as the enum name followed by the value.
 */
package io.solvevia.android.data.entity

import android.os.Parcel
import android.os.Parcelable

data class StoryScreen(
    val type: StoryScreenType,
    val value: Any? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing the enum's name means StoryScreenType.valueOf must find that name on read, or it
        // throws IllegalArgumentException.
        parcel.writeString(type.name)
        // writeValue only handles types Parcel supports, and throws a RuntimeException for
        // anything else.
        parcel.writeValue(value)
    }

    companion object CREATOR : Parcelable.Creator<StoryScreen> {
        override fun createFromParcel(parcel: Parcel): StoryScreen {
            return StoryScreen(
                StoryScreenType.valueOf(parcel.readString()!!),
                parcel.readValue(StoryScreen::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<StoryScreen?> {
            return arrayOfNulls(size)
        }

    }
}
