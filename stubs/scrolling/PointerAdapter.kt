// Stand-in for a Compose-internal wrapper of the pointer input scope (merged into u0_2 kinds 4/23).
package scrolling

import androidx.compose.ui.input.pointer.PointerInputScope

class PointerAdapter(val scope: PointerInputScope)
