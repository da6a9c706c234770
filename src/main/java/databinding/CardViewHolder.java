/*
 * Wraps a single CardView as a binding root with a kind number set by the caller; getRoot hands
 * back that same card for kind 0 and for every other kind alike.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import binding.BindingRoot;

public final class CardViewHolder implements BindingRoot {
  public final int kind;

  @NonNull
  public final CardView cardView;

  public CardViewHolder(@NonNull CardView cardView, int kind) {
    this.kind = kind;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (this.kind) {
      case 0:
        return cardView;
      default:
        return cardView;
    }
  }
}
