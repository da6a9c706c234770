// Facade: foundation's internal nearest-range state under its minified name: a State of the range (real State).
package androidx.compose.foundation.lazy.layout

typealias d0_2<T> = androidx.compose.runtime.State<T>
