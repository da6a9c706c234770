/*
 * Returns a coroutine block that runs the receiver's animator, swapping its two arguments by
 * direction.
 */
package app.swipe

import kotlinx.coroutines.CoroutineScope

fun NativeScriptResult.animateSwipe(
    animatingIn: Boolean, duration: Long
): suspend CoroutineScope.() -> Unit = {
    if (!animatingIn) {
        animator.animate(0L, duration)
    } else {
        animator.animate(duration, 0L)
    }
}
