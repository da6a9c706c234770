/*
 * Parcelable holder for monthly expenses plus a currency symbol. writeToParcel emits the list
 * size, then each MonthlyExpense in order, then the symbol, and CREATOR must read them back in
 * exactly that order.
 */
package io.solvevia.android.data.entity

import android.os.Parcel
import android.os.Parcelable

data class Expenses(val expenses: List<MonthlyExpense>, val currencySymbol: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Expenses> {
            override fun createFromParcel(parcel: Parcel) = Expenses(
                mutableListOf<MonthlyExpense>().apply { repeat(parcel.readInt()) { add(MonthlyExpense.CREATOR.createFromParcel(parcel)) } },
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<Expenses?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(expenses.size)
            expenses.forEach { it.writeToParcel(dest, flags) }
            writeString(currencySymbol)
        }
    }
}
