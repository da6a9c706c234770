// Facade: material's ButtonColors under its minified name: real is the material3 ButtonColors.
package n0

import androidx.compose.material3.ButtonColors

class d0_2(@JvmField val real: ButtonColors)
