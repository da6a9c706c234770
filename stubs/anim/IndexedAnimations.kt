// Stand-in for Compose animation-core's internal Animations interface: one spec per index.
package anim

import androidx.compose.animation.core.FloatAnimationSpec

interface IndexedAnimations {
    operator fun get(index: Int): FloatAnimationSpec
}
