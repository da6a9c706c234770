@file:JvmName("ResultKt")

package app.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.callbacks2.TransitionType

/**
 * Puts [fragment] in [fragmentContainer] in place of what it shows. With [isSubToolbarVisible] the
 * change goes on the "backstack" entry, which back (or a tab change) pops.
 */
fun FragmentManager.replaceFragment(
    fragment: Fragment,
    fragmentContainer: Int,
    isSubToolbarVisible: Boolean = false,
    transition: TransitionType? = null,
) {
    val transaction = beginTransaction()
    when (transition) {
        TransitionType.SLIDE -> transaction.setCustomAnimations(
            android.R.anim.slide_in_left, android.R.anim.slide_out_right,
            android.R.anim.slide_in_left, android.R.anim.slide_out_right,
        )
        TransitionType.FADE_IN -> transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
        else -> Unit
    }
    transaction.replace(fragmentContainer, fragment, "TAG_BOTTOM_FRAGMENT")
    if (isSubToolbarVisible) {
        transaction.addToBackStack("backstack")
    }
    transaction.commitAllowingStateLoss()
}
