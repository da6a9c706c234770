// Stand-in for a Compose-foundation internal draggable config: direction reversal and orientation.
package app.pointer2;

import androidx.compose.foundation.gestures.Orientation;

public final class SwipeConfig {
    public boolean reverseDirection;
    public Orientation orientation;
}
