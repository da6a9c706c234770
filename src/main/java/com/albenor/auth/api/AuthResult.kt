/*
 * Parcelable result wrapping one UserDto; Parcelize generates its parcel read and write code.
 */
package com.albenor.auth.api

import android.os.Parcelable

import androidx.annotation.Keep

import com.albenor.auth.remote.UserDto

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AuthResult(
    val user: UserDto
) : Parcelable
