/*
 * Wraps a fragment add in one transaction, with an optional animation and back-stack entry, and
 * commits it asynchronously.
 */
package io.solvevia.android.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.callbacks2.TransitionType

/** Adds [fragment] over [containerId], animated by [transitionType]; with [addToBackStack], Back removes it. */
fun FragmentManager.addFragment(
    fragment: Fragment,
    containerId: Int,
    addToBackStack: Boolean = false,
    transitionType: TransitionType? = null,
) {
    val transaction = beginTransaction()
    when (transitionType) {
        // Custom animations apply only to operations added after the call, so they must be set
        // before the add below.
        TransitionType.SLIDE -> transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        TransitionType.FADE_IN -> transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
        null -> {}
    }
    // The tag and the back-stack name are both the fragment's class name, so findFragmentByTag
    // with that name finds the fragment, and two fragments of the same class share a tag.
    transaction.add(containerId, fragment, fragment.javaClass.name)
    if (addToBackStack) transaction.addToBackStack(fragment.javaClass.name)
    transaction.commit()
}
