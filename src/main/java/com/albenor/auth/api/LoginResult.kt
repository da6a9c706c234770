/*
 * Parcelable result pairing an AuthStatus with a UserDto; both fields are required and non-null.
 */
package com.albenor.auth.api

import android.os.Parcelable

import androidx.annotation.Keep

import com.albenor.auth.remote.AuthStatus
import com.albenor.auth.remote.UserDto

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LoginResult(
    val status: AuthStatus,
    val user: UserDto
) : Parcelable
