/*
 * Pairs a root view group with two untyped slots and a kind number chosen by the caller. getRoot
 * casts the root by kind: 0 expects a FrameLayout, 2 a ScrollView, and 1, 3 or any other value a
 * ConstraintLayout, so a mismatched kind throws ClassCastException.
 */
package databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingRoot;

public final class MultiViewHolder implements BindingRoot {
  public final int kind;

  @NonNull
  public final ViewGroup root;

  public final Object first;

  public final Object second;

  public MultiViewHolder(@NonNull ViewGroup rootView, Object first, Object second, int kind) {
    this.kind = kind;
    this.root = rootView;
    this.first = first;
    this.second = second;
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (this.kind) {
      case 0:
        return (FrameLayout)root;
      case 1:
        return (ConstraintLayout)root;
      case 2:
        return (ScrollView)root;
      case 3:
        return (ConstraintLayout)root;
      default:
        return (ConstraintLayout)root;
    }
  }
}
