// Stand-in for material's elevation values (pressed, hovered, focused) that ScaleAnimationCoroutine matches against.
package app.ui.state

import androidx.compose.ui.unit.Dp

class ScaleThresholds(val large: Dp, val medium: Dp, val small: Dp)
