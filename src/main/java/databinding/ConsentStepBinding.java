/*
 * Binds an already inflated consent step layout, checks that six child views exist and keeps only
 * the two subtitle text views in untyped slots. The shorter constructor fixes kind at 0, while
 * bind produces kind 1. getRoot uses the kind to choose which layout class the stored root is cast
 * back to.
 */
package databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingRoot;
import io.solvevia.android.R;
import views.ViewFinder;

public final class ConsentStepBinding implements BindingRoot {
  public final int kind;

  @NonNull
  public final ViewGroup root;

  /**
   * Holds the subtitle under the consent go text; it is typed Object, so a caller casts it to
   * TextView.
   */
  public final Object goSubtitle;

  public final Object howSubtitle;

  public ConsentStepBinding(@NonNull ViewGroup rootView, Object goSubtitle, Object howSubtitle,
      int kind) {
    this.kind = kind;
    this.root = rootView;
    this.goSubtitle = goSubtitle;
    this.howSubtitle = howSubtitle;
  }

  /** A ConstraintLayout-rooted binding (kind 0), as the cleaning cards adapter builds it. */
  public ConsentStepBinding(@NonNull ViewGroup rootView, Object goSubtitle, Object howSubtitle) {
    this(rootView, goSubtitle, howSubtitle, 0);
  }

  @Override
  @NonNull
  public View getRoot() {
    // Kinds 0, 1, 5 and 6 expect a ConstraintLayout, 2 a CardView, 3 a FrameLayout, 4 a ScrollView
    // and anything else a LinearLayout; a root of another class throws ClassCastException.
    switch (this.kind) {
      case 0:
        return (ConstraintLayout)root;
      case 1:
        return (ConstraintLayout)root;
      case 2:
        return (CardView)root;
      case 3:
        return (FrameLayout)root;
      case 4:
        return (ScrollView)root;
      case 5:
        return (ConstraintLayout)root;
      case 6:
        return (ConstraintLayout)root;
      default:
        return (LinearLayout)root;
    }
  }

  @NonNull
  public static ConsentStepBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException rather than with the missing view message.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      // The lookups run in a fixed order and the first null stops the chain. For example, if both
      // images exist but textViewConsentGo does not, id still holds that ID when the block is
      // left.
      id = R.id.imageViewData;
      ImageView imageViewData = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageViewData == null) {
        break missingId;
      }

      id = R.id.imageViewHow;
      ImageView imageViewHow = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageViewHow == null) {
        break missingId;
      }

      id = R.id.textViewConsentGo;
      TextView textViewConsentGo = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textViewConsentGo == null) {
        break missingId;
      }

      id = R.id.textViewConsentGoSubtitle;
      TextView textViewConsentGoSubtitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textViewConsentGoSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewConsentHow;
      TextView textViewConsentHow = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textViewConsentHow == null) {
        break missingId;
      }

      id = R.id.textViewConsentHowSubtitle;
      TextView textViewConsentHowSubtitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textViewConsentHowSubtitle == null) {
        break missingId;
      }

      return new ConsentStepBinding(rootLayout, textViewConsentGoSubtitle,
          textViewConsentHowSubtitle, 1);
    }
    // Only reached after a break, with id naming the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
