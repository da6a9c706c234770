/*
 * Holds a slide card item's ConstraintLayout root together with its image and title views. The
 * constructor is the only way to build it, so callers pass the three views in directly, and
 * getRoot returns the root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingRoot;

public final class ItemBinding implements BindingRoot {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewSlideCard;

  @NonNull
  public final TextView textViewTitleSlideCard;

  public ItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageViewSlideCard,
      @NonNull TextView textViewTitleSlideCard) {
    this.rootView = rootView;
    this.imageViewSlideCard = imageViewSlideCard;
    this.textViewTitleSlideCard = textViewTitleSlideCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
