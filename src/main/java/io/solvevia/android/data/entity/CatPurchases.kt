/*
 * Purchase category plus amount, parcelled as the category's enum name followed by the int amount.
 */
package io.solvevia.android.data.entity

import android.os.Parcel
import android.os.Parcelable

data class CatPurchases(val category: PurchaseCategory, val amount: Int):StoryItem(),Parcelable{
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(category.name)
        out.writeInt(amount)
    }

    class Creator : Parcelable.Creator<CatPurchases> {
        override fun createFromParcel(parcel: Parcel): CatPurchases {
            // Reads fields in write order; valueOf throws on a name matching no PurchaseCategory
            // constant.
            return CatPurchases(PurchaseCategory.valueOf(parcel.readString()!!), parcel.readInt())
        }

        override fun newArray(size: Int): Array<CatPurchases?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, as Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CatPurchases> = Creator()
    }
}
