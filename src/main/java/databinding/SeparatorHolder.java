/*
 * Holds a ConstraintLayout root and a separator view with a kind supplied by the caller. The kind
 * is stored only for callers to read, because getRoot returns the root whatever its value.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingRoot;

public final class SeparatorHolder implements BindingRoot {
  public final int kind;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View separator;

  public SeparatorHolder(@NonNull ConstraintLayout rootView, @NonNull View separator, int kind) {
    this.kind = kind;
    this.rootView = rootView;
    this.separator = separator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
