// Facade: Compose animation-core's FloatAnimationSpec under the name the merged class uses.
package anim

typealias FloatSpec = androidx.compose.animation.core.FloatAnimationSpec
