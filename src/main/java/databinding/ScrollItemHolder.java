/*
 * Keeps one child view and its root under a kind chosen by the caller. The constructor takes the
 * kind first and the root last; getRoot expects a ConstraintLayout for kind 1 and a ScrollView for
 * every other kind.
 */
package databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingRoot;

public final class ScrollItemHolder implements BindingRoot {
  public final int kind;

  @NonNull
  public final ViewGroup root;

  public final View view;

  public ScrollItemHolder(int kind, View view, @NonNull ViewGroup rootView) {
    this.kind = kind;
    this.root = rootView;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (this.kind) {
      case 0:
        return (ScrollView)root;
      case 1:
        return (ConstraintLayout)root;
      default:
        return (ScrollView)root;
    }
  }
}
