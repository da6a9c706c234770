/*
 * Inflates the variant text input layout into a DefaultTextInputViewVariant, attaches it, and
 * keeps the LinearLayout root with its error message text view and TextInputLayout. Lookups stop
 * at the first absent view and raise a NullPointerException that names it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;

import binding.BindingRoot;
import io.solvevia.android.R;
import io.solvevia.android.view.common.DefaultTextInputViewVariant;
import views.ViewFinder;

public final class DefaultTextInputVariantBinding implements BindingRoot {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextInputLayout textInputLayout;

  public DefaultTextInputVariantBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorMessage, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultTextInputVariantBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull DefaultTextInputViewVariant parent) {
    // The parent is passed only for layout parameters; addView right after attaches the root, so
    // the lookups see a root that is already in the view tree.
    View rootView = inflater.inflate(R.layout.default_text_input_variant, parent, false);
    parent.addView(rootView);
    // A root that is not a LinearLayout throws ClassCastException before any lookup runs.
    LinearLayout rootLayout = (LinearLayout) rootView;
    int id;
    missingId: {
      // The error message is looked up first, so when both views are missing the exception names
      // errorMessage.
      id = R.id.errorMessage;
      TextView errorMessage = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = (TextInputLayout) ViewFinder.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      return new DefaultTextInputVariantBinding(rootLayout, errorMessage, textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
