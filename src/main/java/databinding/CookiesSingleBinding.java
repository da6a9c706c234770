/*
 * Inflates a cookie row's layout into an existing CookiesSingleView and looks up its three
 * children, failing fast when one is absent. The resulting object keeps the row view as its root,
 * alongside the switch and the two texts.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import binding.BindingRoot;
import com.google.android.material.switchmaterial.SwitchMaterial;
import io.solvevia.android.R;
import io.solvevia.android.view.cookies.CookiesSingleView;
import views.ViewFinder;

/**
 * Binds one cookie row (view_cookies_single) whose views are inflated straight into the
 * CookiesSingleView, so that view is also the root.
 */
public final class CookiesSingleBinding implements BindingRoot {
  @NonNull
  public final CookiesSingleView rootView;

  @NonNull
  public final SwitchMaterial switchCookie;

  @NonNull
  public final TextView textViewCookieName;

  @NonNull
  public final TextView textViewLastUpdate;

  public CookiesSingleBinding(@NonNull CookiesSingleView rootView,
      @NonNull SwitchMaterial switchCookie, @NonNull TextView textViewCookieName,
      @NonNull TextView textViewLastUpdate) {
    this.rootView = rootView;
    this.switchCookie = switchCookie;
    this.textViewCookieName = textViewCookieName;
    this.textViewLastUpdate = textViewLastUpdate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CookiesSingleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull CookiesSingleView parent) {
    // With a non-null root and no attach flag, LayoutInflater adds the inflated views to parent,
    // so the lookups below search parent.
    inflater.inflate(R.layout.view_cookies_single, parent);
    // Holds the id last tried, so the exception after the block names the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.switchCookie;
      // A null result counts as missing and jumps past the return to the exception.
      SwitchMaterial switchCookie = (SwitchMaterial) ViewFinder.findChildViewById(parent, id);
      if (switchCookie == null) {
        break missingId;
      }

      id = R.id.textViewCookieName;
      TextView textViewCookieName = (TextView) ViewFinder.findChildViewById(parent, id);
      if (textViewCookieName == null) {
        break missingId;
      }

      id = R.id.textViewLastUpdate;
      TextView textViewLastUpdate = (TextView) ViewFinder.findChildViewById(parent, id);
      if (textViewLastUpdate == null) {
        break missingId;
      }

      return new CookiesSingleBinding(parent, switchCookie, textViewCookieName, textViewLastUpdate);
    }
    // For example, a layout without textViewCookieName leaves id at R.id.textViewCookieName, and
    // getResourceName gives its full package:type/entry name for the message.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
