// Facade: Compose runtime's MutableState under its minified name (a typealias, so values stay the real state).
package q0

typealias t0_2<T> = androidx.compose.runtime.MutableState<T>
