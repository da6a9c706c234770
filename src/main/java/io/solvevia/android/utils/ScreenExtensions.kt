package io.solvevia.android.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.navigation.replaceFragment

/** Shows [fragment] in the container [containerId] of this screen. */
fun FragmentActivity.replace(fragment: Fragment, containerId: Int) =
    supportFragmentManager.replaceFragment(fragment, containerId)

/** Fills each `{name}` of this text with its value. */
fun String.setParams(vararg params: Pair<String, String>): String? =
    params.fold(this) { text, (name, value) -> text.replace("{$name}", value) }
