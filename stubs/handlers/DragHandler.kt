// Stand-in for a Compose-internal drag handler (merged into u0_2 kind 4): holds its scope and target.
package handlers

import kotlinx.coroutines.CoroutineScope

class DragHandler(val scope: CoroutineScope, val target: Any?, completion: Any?)
