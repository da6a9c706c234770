/*
 * Carries the user's profile, token, accounts and flags, and writes itself into an Android Parcel
 * so it can be passed between components. The parcel constructor must read values in exactly the
 * order writeToParcel writes them, so any reordered or added field has to change both sides.
 */
package com.albenor.auth.remote

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UserDto(
    val id: Int,
    val firstname: String?,
    val birthYear: Int,
    var accounts: List<AccountDto>,
    var token: String,
    val hash: String,
    val partnerCode: String? = null,
    val hasStories: Boolean,
    val featureFlags: List<String>? = null,
) : Parcelable {
    /**
     * Null token or hash read from the parcel becomes an empty string, since those properties are
     * non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        buildList { repeat(parcel.readInt()) { add(AccountDto.CREATOR.createFromParcel(parcel)) } },
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(firstname)
        parcel.writeInt(birthYear)

        // Write accounts
        val accountParcelables = accounts
        // The count lets the reader repeat exactly that many account reads: two accounts write 2
        // and then each account, while an empty list writes only 0.
        parcel.writeInt(accountParcelables.size)
        accountParcelables.forEach { it.writeToParcel(parcel, flags) }

        // Write token
        parcel.writeString(token)
        parcel.writeString(hash)
        parcel.writeString(partnerCode)
        // Written as 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt(if (hasStories) 1 else 0)
        // A null list is read back as null by createStringArrayList.
        parcel.writeStringList(featureFlags)
    }

    override fun describeContents(): Int = 0
    /**
     * Accounts and featureFlags are joined with commas, and featureFlags prints null when absent.
     */
    override fun toString(): String = """
            UserDto {
                id = $id,
                firstname = $firstname,
                birthYear = $birthYear,
                accounts = ${accounts.joinToString(", ")},
                token = $token,
                hash = '$hash',
                partnerCode = $partnerCode,
                hasStories = $hasStories,
                featureFlags = ${featureFlags?.joinToString(", ")},               
            }
        """.trimIndent()

    /**
     * Named CREATOR so the class exposes the static creator that Android uses to rebuild it from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<UserDto> {
        override fun createFromParcel(parcel: Parcel): UserDto = UserDto(parcel)
        override fun newArray(size: Int): Array<UserDto?> = arrayOfNulls(size)
    }
}
