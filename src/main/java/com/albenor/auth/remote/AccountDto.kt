/*
 * Holds one account record with three strings and five flags, and makes it Parcelable by hand.
 * writeToParcel writes the strings first and then the flags as ints, and CREATOR rebuilds an
 * instance by reading them back in that same order.
 */
package com.albenor.auth.remote

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AccountDto(
    val id: String,
    val email: String,
    val provider: String,
    val isActive: Boolean,
    val invalidGrant: Boolean,
    val providerShutdown: Boolean = false,
    val inFoxPanel: Boolean,
    val isPrincipal: Boolean = false,
) : Parcelable {
    companion object {
        // Reads the fields in the order written by writeToParcel
        @JvmField
        val CREATOR: Parcelable.Creator<AccountDto> = object : Parcelable.Creator<AccountDto> {
            // Each requireNotNull throws if the parcel yields null for a string. Any nonzero int
            // reads as true, so the 1 or 0 written for each flag round-trips exactly.
            override fun createFromParcel(parcel: Parcel): AccountDto = AccountDto(
                requireNotNull(parcel.readString()),
                requireNotNull(parcel.readString()),
                requireNotNull(parcel.readString()),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )

            override fun newArray(size: Int): Array<AccountDto?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Prints one field per line, because trimIndent strips the shared leading indentation of the
     * raw string.
     */
    override fun toString(): String {
        return """
            AccountDto {
                id = $id,
                email = $email,
                provider = $provider,
                isActive = $isActive,
                invalidGrant = $invalidGrant,
                providerShutdown = $providerShutdown,
                inFoxPanel = $inFoxPanel,
                isPrincipal = $isPrincipal
            }
        """.trimIndent()
    }

    /**
     * Any reordering or added field here must be matched in createFromParcel. Reads go by
     * position, so a mismatch shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(email)
        out.writeString(provider)
        out.writeInt(if (isActive) 1 else 0)
        out.writeInt(if (invalidGrant) 1 else 0)
        out.writeInt(if (providerShutdown) 1 else 0)
        out.writeInt(if (inFoxPanel) 1 else 0)
        out.writeInt(if (isPrincipal) 1 else 0)
    }
}
