/*
 * Swaps the fragment in a container in one transaction, with an optional slide or fade animation
 * and an optional back-stack entry. The extension function builds and commits the transaction. The
 * plain function decodes a bitmask of defaults and forwards to the extension. JvmName puts both
 * functions in class ResultKt for Java callers, and JvmOverloads gives Java one overload per
 * trailing default.
 */
@file:JvmName("ResultKt")

package app.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.callbacks2.TransitionType

/**
 * Replaces the fragment shown in [fragmentContainer] with [fragment], animated by [transition].
 * With [addToBackStack], Back returns to the previous one.
 */
@JvmOverloads
fun FragmentManager.replaceFragment(
    fragment: Fragment,
    fragmentContainer: Int,
    addToBackStack: Boolean = false,
    transition: TransitionType? = null,
) {
    val transaction = beginTransaction()
    // The same enter and exit pair is also set as the pop animations, so Back plays the same
    // animation; a null transition keeps the default animations.
    when (transition) {
        TransitionType.SLIDE -> transaction.setCustomAnimations(
            android.R.anim.slide_in_left, android.R.anim.slide_out_right,
            android.R.anim.slide_in_left, android.R.anim.slide_out_right,
        )
        TransitionType.FADE_IN -> transaction.setCustomAnimations(
            android.R.anim.fade_in, android.R.anim.fade_out,
            android.R.anim.fade_in, android.R.anim.fade_out,
        )
        null -> {}
    }
    // replace removes every fragment already in the container, and every fragment placed here gets
    // the same tag.
    transaction.replace(fragmentContainer, fragment, "TAG_BOTTOM_FRAGMENT")
    if (addToBackStack) {
        transaction.addToBackStack("backstack")
    }
    // commit is asynchronous, and it throws IllegalStateException if the manager has already saved
    // its state.
    transaction.commit()
}

/**
 * The form the Java callers use: [defaults] is the mask of the arguments left to their defaults
 * (4: addToBackStack, 8: transition).
 */
fun replaceFragment(
    fragmentManager: FragmentManager,
    fragment: Fragment,
    fragmentContainer: Int,
    addToBackStack: Boolean,
    transition: TransitionType? = null,
    defaults: Int = 0,
) {
    fragmentManager.replaceFragment(
        fragment,
        fragmentContainer,
        if (defaults and 4 != 0) false else addToBackStack,
        if (defaults and 8 != 0) null else transition,
    )
}
