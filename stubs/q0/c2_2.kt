// Facade: Compose runtime's State under its minified name (a typealias, so values stay the real State).
package q0

typealias c2_2 = androidx.compose.runtime.State<Any?>
