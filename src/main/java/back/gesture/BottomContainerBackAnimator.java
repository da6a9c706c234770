/*
 * Shrinks a container anchored to the bottom as back progress rises, and scales its direct
 * children to offset the squash. It also builds an animator that returns all of those scales to 1.
 */
package back.gesture;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import io.solvevia.android.R;

import math.MathUtils;

import v4.CustomInterpolator;

/** Scales a view and its descendants for a predictive back event. */
public final class BottomContainerBackAnimator extends BackAnimationBase {

  /**
   * Sizes in pixels from dimension resources; dividing them by the view's size gives the largest
   * fraction the container may shrink.
   */
  public final float maxScaleXDistance;
  public final float maxScaleYDistance;

  public BottomContainerBackAnimator(View view) {
    super(view);
    Resources resources = view.getResources();
    maxScaleXDistance =
        resources.getDimension(
            R.dimen.m3_back_progress_bottom_container_max_scale_x_distance);
    maxScaleYDistance =
        resources.getDimension(
            R.dimen.m3_back_progress_bottom_container_max_scale_y_distance);
  }

  /**
   * Resets the container's X and Y scale and each direct child's Y scale, the same properties
   * updateProgress sets. Children are read at call time, so children added later are not covered.
   */
  public AnimatorSet createRestoreAnimator() {
    AnimatorSet restore = new AnimatorSet();

    ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1);
    ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1);
    restore.playTogether(scaleX, scaleY);

    if (view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) view;

      for (int i = 0; i < viewGroup.getChildCount(); i++) {
        View child = viewGroup.getChildAt(i);
        ObjectAnimator childScaleY = ObjectAnimator.ofFloat(child, View.SCALE_Y, 1);
        restore.playTogether(childScaleY);
      }
    }

    restore.setInterpolator(new CustomInterpolator(1));

    return restore;
  }

  public void updateProgress(float backProgress) {
    float progress = interpolator.getInterpolation(backProgress);
    float containerWidth = view.getWidth();
    float containerHeight = view.getHeight();

    // A view that has not been laid out has zero size; returning here avoids dividing by zero.
    if (containerWidth <= 0 || containerHeight <= 0) {
      return;
    }

    float xRatio = maxScaleXDistance / containerWidth;
    float yRatio = maxScaleYDistance / containerHeight;

    // Example: width 400 with maxScaleXDistance 48, height 800 with maxScaleYDistance 24, and
    // interpolated progress 0.5 give ratios 0.12 and 0.03, so scale X is 0.94 and scale Y is
    // 0.985.
    float xScale = MathUtils.lerp(0, xRatio, progress);
    float yScale = MathUtils.lerp(0, yRatio, progress);

    // Scales down uniformly to maintain a similar width to height ratio.
    float sheetScaleX = 1 - xScale;
    float sheetScaleY = 1 - yScale;
    view.setScaleX(sheetScaleX);
    // A pivot at the bottom edge keeps the container's bottom fixed while it shrinks upward.
    view.setPivotY(containerHeight);
    view.setScaleY(sheetScaleY);

    if (view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) view;

      // Scales up the child content to maintain a similar content width to height ratio.
      for (int i = 0; i < viewGroup.getChildCount(); i++) {
        View child = viewGroup.getChildAt(i);
        // The pivot sits at the parent's top edge in child coordinates; with the example values
        // each child's Y scale is 0.94 / 0.985, about 0.954.
        child.setPivotY(-child.getTop());
        float childScaleY = sheetScaleY != 0 ? sheetScaleX / sheetScaleY : 1;
        child.setScaleY(childScaleY);
      }
    }
  }
}
