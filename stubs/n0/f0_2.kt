// Facade: material's ButtonElevation under its minified name: real is the material3 ButtonElevation.
package n0

import androidx.compose.material3.ButtonElevation

class f0_2(@JvmField val real: ButtonElevation)
