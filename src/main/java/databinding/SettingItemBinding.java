/*
 * Inflates the settings item layout directly into a SimpleSettingView, looks up its two icons and
 * two texts, and binds them with the setting view itself as root. Because the layout is attached
 * on inflation, the parent and the returned root are the same object, and the lookups search the
 * parent. Lookups stop at the first absent ID and throw a NullPointerException naming it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import binding.BindingRoot;
import io.solvevia.android.R;
import io.solvevia.android.view.settings.views.SimpleSettingView;
import views.ViewFinder;

public final class SettingItemBinding implements BindingRoot {
  @NonNull
  public final SimpleSettingView rootView;

  @NonNull
  public final ImageView imageViewIconEnd;

  @NonNull
  public final ImageView imageViewIconStart;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  public SettingItemBinding(@NonNull SimpleSettingView rootView,
      @NonNull ImageView imageViewIconEnd, @NonNull ImageView imageViewIconStart,
      @NonNull TextView textViewSubtitle, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewIconEnd = imageViewIconEnd;
    this.imageViewIconStart = imageViewIconStart;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull SimpleSettingView parent) {
    // The two argument form attaches the inflated content to parent, so no separate addView is
    // needed and the returned view is not kept.
    inflater.inflate(R.layout.view_settings_item, parent);
    int id;
    missingId: {
      // Order matters for the message: if the end icon and the subtitle are both missing, only
      // imageViewIconEnd is reported.
      id = R.id.imageViewIconEnd;
      ImageView imageViewIconEnd = (ImageView) ViewFinder.findChildViewById(parent, id);
      if (imageViewIconEnd == null) {
        break missingId;
      }

      id = R.id.imageViewIconStart;
      ImageView imageViewIconStart = (ImageView) ViewFinder.findChildViewById(parent, id);
      if (imageViewIconStart == null) {
        break missingId;
      }

      id = R.id.textViewSubtitle;
      TextView textViewSubtitle = (TextView) ViewFinder.findChildViewById(parent, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = (TextView) ViewFinder.findChildViewById(parent, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new SettingItemBinding(parent, imageViewIconEnd, imageViewIconStart,
          textViewSubtitle, textViewTitle);
    }
    // The resource name comes from the parent here, since no separate inflated root is kept.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
