/*
 * Inflates the settings category layout into a CategorySettingView and keeps its cell container
 * and title text view in untyped slots. The inflated root is added to the parent before any child
 * lookup, so a missing view still leaves the root attached when the exception is thrown. getRoot
 * casts the stored root by kind, so kind must agree with the root's actual class.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import binding.BindingRoot;
import io.solvevia.android.R;
import io.solvevia.android.view.settings.views.CategorySettingView;
import views.ViewFinder;

public final class CategorySettingBinding implements BindingRoot {
  public final int kind;

  @NonNull
  public final ViewGroup root;

  /**
   * When built by inflate this holds the LinearLayout that contains the cells; it is typed Object,
   * so callers cast it back.
   */
  public final Object containerCells;

  public final Object titleView;

  public CategorySettingBinding(@NonNull ViewGroup rootView, Object containerCells,
      Object titleView, int kind) {
    this.kind = kind;
    this.root = rootView;
    this.containerCells = containerCells;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Kind 0 expects a CoordinatorLayout root and any other kind a ConstraintLayout; a mismatch
    // fails here with ClassCastException. inflate uses kind 3, which falls to the default branch.
    switch (this.kind) {
      case 0:
        return (CoordinatorLayout)root;
      case 1:
        return (ConstraintLayout)root;
      case 2:
        return (ConstraintLayout)root;
      default:
        return (ConstraintLayout)root;
    }
  }

  @NonNull
  public static CategorySettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull CategorySettingView parent) {
    // attachToRoot is false, so the parent only supplies layout parameters; the explicit addView
    // on the next line does the attaching.
    View rootView = inflater.inflate(R.layout.view_settings_category, parent, false);
    parent.addView(rootView);
    int id;
    missingId: {
      // id holds the ID of the lookup in progress, so after a break it names the view that was not
      // found. The card must exist even though it is not stored.
      id = R.id.cardViewCategory;
      CardView cardViewCategory = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (cardViewCategory == null) {
        break missingId;
      }

      id = R.id.containerCells;
      LinearLayout containerCells = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (containerCells == null) {
        break missingId;
      }

      id = R.id.textViewCategoryTitle;
      TextView textViewCategoryTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textViewCategoryTitle == null) {
        break missingId;
      }

      return new CategorySettingBinding((ConstraintLayout) rootView, containerCells,
          textViewCategoryTitle, 3);
    }
    // getResourceName gives the package:type/entry form of the missing ID, which the message
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
