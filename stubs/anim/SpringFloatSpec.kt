// Facade: Compose animation-core's FloatSpringSpec under the name the merged class uses.
package anim

typealias SpringFloatSpec = androidx.compose.animation.core.FloatSpringSpec
