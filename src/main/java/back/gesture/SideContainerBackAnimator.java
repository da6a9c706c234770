/*
 * Scales a container anchored to one side during a back swipe. A swipe from the edge it is
 * anchored to makes it wider; a swipe from the other edge makes it narrower. In both cases it also
 * gets shorter. Direct children get counter-scales so their content keeps a similar shape.
 */
package back.gesture;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import io.solvevia.android.R;

import java.util.WeakHashMap;

import math.MathUtils;
import views.ViewTagStore;

/**
 * Scales a view and its descendants for a predictive back event on the left and right edges of the
 * screen.
 */
public final class SideContainerBackAnimator extends BackAnimationBase {

  public final float maxScaleXShrinkDistance;
  public final float maxScaleXGrowDistance;
  public final float maxScaleYDistance;

  public SideContainerBackAnimator(View view) {
    super(view);
    Resources resources = view.getResources();
    maxScaleXShrinkDistance =
        resources.getDimension(
            R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink);
    maxScaleXGrowDistance =
        resources.getDimension(
            R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow);
    maxScaleYDistance =
        resources.getDimension(
            R.dimen.m3_back_progress_side_container_max_scale_y_distance);
  }

  public void updateProgress(
      float backProgress,
      boolean fromLeftEdge,
      int gravity) {
    float progress = interpolator.getInterpolation(backProgress);
    WeakHashMap viewTags = ViewTagStore.tags;
    // Gravity is resolved against the layout direction, so START counts as LEFT in left-to-right
    // layouts and as RIGHT in right-to-left ones.
    boolean leftEdge = (Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & Gravity.LEFT) == Gravity.LEFT;
    // True when the swipe starts on the same side the container is anchored to.
    boolean expandedEdgeSwipe = fromLeftEdge == leftEdge;
    int containerWidth = view.getWidth();
    int containerHeight = view.getHeight();

    if (containerWidth <= 0 || containerHeight <= 0) {
      return;
    }

    float xShrinkRatio = maxScaleXShrinkDistance / containerWidth;
    float xGrowRatio = maxScaleXGrowDistance / containerWidth;
    float yRatio = maxScaleYDistance / containerHeight;

    // A pivot on the anchored edge keeps that edge still while the rest of the container grows or
    // shrinks.
    view.setPivotX(leftEdge ? 0 : containerWidth);

    float edgeSwipeXRatio = expandedEdgeSwipe ? xGrowRatio : -xShrinkRatio;
    // Example: width 300, grow distance 12, shrink distance 24 and progress 1 give scale X 1.04
    // for a same-side swipe and 0.92 for an opposite-side one.
    float xScale = MathUtils.lerp(0, edgeSwipeXRatio, progress);

    // Scales down uniformly to maintain a similar width to height ratio while dragging.
    float scaleX = 1 + xScale;
    view.setScaleX(scaleX);
    float scaleY = 1 - MathUtils.lerp(0, yRatio, progress);
    view.setScaleY(scaleY);

    if (view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) view;

      // Scales up child content to maintain a similar content width to height ratio.
      for (int i = 0; i < viewGroup.getChildCount(); i++) {
        View child = viewGroup.getChildAt(i);
        float childPivotX;
        if (leftEdge) {
          int childStartFromEnd = containerWidth - child.getRight();
          int sheetWidth = child.getWidth();
          // The sum equals containerWidth minus child.getLeft(), the parent's right edge in child
          // coordinates; the other branch puts the pivot on the parent's left edge.
          childPivotX = childStartFromEnd + sheetWidth;
        } else {
          childPivotX = -child.getLeft();
        }
        child.setPivotX(childPivotX);
        child.setPivotY(-child.getTop());
        // On a widening swipe the child shrinks by the same fraction (0.96 in the example);
        // otherwise its width is kept. Its Y scale is scaleX/scaleY times that factor, or 1 when
        // scaleY is 0.
        float childScaleX = expandedEdgeSwipe ? (1 - xScale) : 1;
        float childScaleY = scaleY != 0 ? (scaleX / scaleY) * childScaleX : 1;
        child.setScaleX(childScaleX);
        child.setScaleY(childScaleY);
      }
    }
  }
}
