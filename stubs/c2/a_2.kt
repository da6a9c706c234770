// Facade: Compose ui's AbstractComposeView under its minified name.
package c2

typealias a_2 = androidx.compose.ui.platform.AbstractComposeView
