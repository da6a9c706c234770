/*
 * Wraps a PodiumBarView as its own binding root; getRoot returns that same view, with no child
 * lookups or casting.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;

import binding.BindingRoot;
import io.solvevia.android.view.common.PodiumBarView;

public final class PodiumBarHolder implements BindingRoot {
  @NonNull
  public final PodiumBarView rootView;

  public PodiumBarHolder(@NonNull PodiumBarView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
