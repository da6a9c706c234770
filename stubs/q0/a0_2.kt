// Facade: Compose runtime's derived state under its minified name: a State (DerivedState is internal), so values stay real.
package q0

typealias a0_2<T> = androidx.compose.runtime.State<T>
