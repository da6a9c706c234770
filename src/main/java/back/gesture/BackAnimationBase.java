/*
 * Holds the view being animated, the latest back event and motion settings read once from the
 * view's theme at construction. Subclasses use these to drive scaling.
 */
package back.gesture;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;

import androidx.activity.BackEventCompat;

import io.solvevia.android.R;

import interpolation.InterpolatorFactory;
import theme.MotionAttributes;

/**
 * Base class that stores back event animation behaviour and properties for a {@link View}.
 */
public abstract class BackAnimationBase {
  public final View view;

  /**
   * Mutable and never assigned here, so it starts as null.
   */
  public BackEventCompat backEvent;

  public final TimeInterpolator interpolator;

  public final int mediumDuration;
  public final int shortDuration;
  public final int fastDuration;

  public BackAnimationBase(View view) {
    this.view = view;
    Context context = view.getContext();
    // Each lookup passes a default as its last argument: a path interpolator built from the given
    // control values, and 300, 150 and 100 for the three durations.
    this.interpolator =
        MotionAttributes.resolveInterpolator(
            context,
            R.attr.motionEasingStandardDecelerateInterpolator,
            InterpolatorFactory.createPath(0, 0, 0, 1));
    this.mediumDuration =
        MotionAttributes.resolveInt(context, R.attr.motionDurationMedium2, 300);
    this.shortDuration =
        MotionAttributes.resolveInt(context, R.attr.motionDurationShort3, 150);
    this.fastDuration =
        MotionAttributes.resolveInt(context, R.attr.motionDurationShort2, 100);
  }
}
