/*
 * Wraps an Expenses value as one kind of story item so it can be written to a Parcel and read
 * back.
 */
package io.solvevia.android.data.entity

import android.os.Parcel
import android.os.Parcelable

data class StoryExpenses(val expenses: Expenses) : StoryItem() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Expenses writes its fields directly, with no count or class header. Expenses.CREATOR
        // must read them back from the same position.
        expenses.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<StoryExpenses> {
        override fun createFromParcel(parcel: Parcel): StoryExpenses {
            return StoryExpenses(Expenses.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<StoryExpenses?> = arrayOfNulls(size)
    }
}
