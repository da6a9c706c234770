/*
 * Parcelable wrapper holding a single password string for passing through Android bundles.
 */
package com.albenor.auth.api

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AppPasswordResult(
    val password: String
) : Parcelable
