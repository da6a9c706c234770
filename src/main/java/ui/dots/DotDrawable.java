/*
 * Declares no members, so it behaves exactly as a GradientDrawable.
 */
package ui.dots;

import android.graphics.drawable.GradientDrawable;

public final class DotDrawable extends GradientDrawable {
}
