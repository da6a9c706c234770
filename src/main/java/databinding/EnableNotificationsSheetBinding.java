/*
 * Inflates the enable notifications bottom sheet layout, checks five child views, and keeps the
 * positive button, description and title with the ConstraintLayout root. The result is not
 * attached to any parent, so the caller must add getRoot to a container itself. inflate and the
 * four argument constructor both give kind 0, and getRoot returns the same root whatever the kind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import binding.BindingRoot;
import io.solvevia.android.R;
import views.ViewFinder;

public final class EnableNotificationsSheetBinding implements BindingRoot {
  public final int kind;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonPositive;

  @NonNull
  public final TextView textViewDescription;

  /**
   * Filled from the textViewTitle view; the constructor parameter keeps that name while the field
   * is shorter.
   */
  @NonNull
  public final TextView title;

  public EnableNotificationsSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonPositive, @NonNull TextView textViewDescription,
      @NonNull TextView textViewTitle, int kind) {
    this.kind = kind;
    this.rootView = rootView;
    this.buttonPositive = buttonPositive;
    this.textViewDescription = textViewDescription;
    this.title = textViewTitle;
  }

  /** Kind 0, as the cleaning cards adapter builds it. */
  public EnableNotificationsSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonPositive, @NonNull TextView textViewDescription,
      @NonNull TextView textViewTitle) {
    this(rootView, buttonPositive, textViewDescription, textViewTitle, 0);
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (this.kind) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  @NonNull
  public static EnableNotificationsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // parent may be null. With attachToRoot false it only supplies layout parameters when present,
    // so a null parent leaves the root without parent-derived layout params.
    View rootView = inflater.inflate(R.layout.bottom_sheet_enable_notifications, parent, false);
    int id;
    missingId: {
      id = R.id.buttonPositive;
      MaterialButton buttonPositive = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      // Both images must exist for binding to succeed, though neither is stored.
      id = R.id.imageViewForest;
      ImageView imageViewForest = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageViewForest == null) {
        break missingId;
      }

      id = R.id.imageViewHeader;
      ImageView imageViewHeader = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageViewHeader == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all five lookups, so a wrong root
      // class shows up as ClassCastException only when every child is present.
      return new EnableNotificationsSheetBinding((ConstraintLayout) rootView, buttonPositive,
          textViewDescription, textViewTitle, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
