/*
 * Inflates the default text input layout into its custom view, attaches it, and returns a binding
 * that keeps the LinearLayout root, the error message text and the TextInputLayout. A required
 * view that cannot be found aborts with a NullPointerException naming its resource.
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
import com.albenor.auth.presentation.customviews.DefaultTextInputView;
import views.ViewFinder;

public final class DefaultTextInputBinding implements BindingRoot {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextInputLayout textInputLayout;

  public DefaultTextInputBinding(@NonNull LinearLayout rootView, @NonNull TextView errorMessage,
      @NonNull TextInputLayout textInputLayout) {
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
  public static DefaultTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull DefaultTextInputView parent) {
    // The root is inflated without attaching and then passed to addView, so it is already in the
    // parent when the lookups start.
    View rootView = inflater.inflate(R.layout.default_text_input, parent, false);
    parent.addView(rootView);
    // The cast comes before the lookups, so a root of another class fails first with
    // ClassCastException.
    LinearLayout rootLayout = (LinearLayout) rootView;
    int id;
    missingId: {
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

      return new DefaultTextInputBinding(rootLayout, errorMessage, textInputLayout);
    }
    // id still holds the failed ID here. For example, it is textInputLayout when the error message
    // exists but the input layout does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
