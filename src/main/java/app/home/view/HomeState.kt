/*
 * Every getter reads through the host on each call, so values are always current and never cached.
 */
package app.home.view

import app.auth3.AuthPreferences
import io.solvevia.android.data.api.SolveviaAPI

/**
 * What the start steps read from the home presenter: its user repository (primary), its
 * preferences (extra, store) and the app's API (secondary, through the activity).
 */
@Suppress("UNCHECKED_CAST")
class HomeState(private val host: HomeActivityAttachment) {
    /**
     * The cast to T is unchecked, so a wrong T fails only where the caller uses the value, as a
     * ClassCastException.
     */
    fun <T> getPrimary(): T = host.dispatcher2.b as T

    fun <T> getExtra(): T = host.dispatcher2.c as T

    /**
     * Throws NullPointerException when the host has no activity attached.
     */
    fun getSecondary(): SolveviaAPI = host.activity!!.solveviaAPI

    fun getStore(): AuthPreferences = host.dispatcher2.c as AuthPreferences
}
