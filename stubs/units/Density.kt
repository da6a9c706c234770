// Facade: Compose ui-unit's Density under the name the merged class uses.
package units

typealias Density = androidx.compose.ui.unit.Density
