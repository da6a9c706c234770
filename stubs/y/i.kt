// Stand-in for a Compose foundation internal value (minified name; not public API): a position.
package y

import androidx.compose.ui.geometry.Offset

class i(val offset: Offset)
