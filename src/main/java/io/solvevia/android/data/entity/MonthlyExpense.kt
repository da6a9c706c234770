/*
 * Carries one month's expense amount so it can be passed between Android components as a
 * Parcelable.
 */
package io.solvevia.android.data.entity

import android.os.Parcel
import android.os.Parcelable

data class MonthlyExpense(
        val month: Int,
        val year: Int,
        val amount: Int
) : Parcelable {

    /**
     * Reads month, year and amount in the same order that writeToParcel writes them, so changing
     * the order on only one side would silently swap the values.
     */
    companion object CREATOR : Parcelable.Creator<MonthlyExpense> {

        override fun createFromParcel(parcel: Parcel): MonthlyExpense =
            MonthlyExpense(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )

        override fun newArray(size: Int): Array<MonthlyExpense?> = arrayOfNulls(size)

    }

    /**
     * Returns zero because nothing special, such as a file descriptor, is written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(month)
        parcel.writeInt(year)
        parcel.writeInt(amount)
    }

}
