/*
 * A story item that holds the user's first name, which may be null. Gson reads the name from the
 * JSON key "firstname", and the Parcel methods write and read that one string.
 */
package io.solvevia.android.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StoryIntroduction(
    @SerializedName("firstname")
    val firstName: String?
) : StoryItem() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, and readString returns null again, so a missing name stays
        // null after the parcel round trip.
        parcel.writeString(firstName)
    }

    companion object CREATOR : Parcelable.Creator<StoryIntroduction> {
        override fun createFromParcel(parcel: Parcel): StoryIntroduction {
            return StoryIntroduction(parcel.readString())
        }

        override fun newArray(size: Int): Array<StoryIntroduction?> = arrayOfNulls(size)
    }
}
