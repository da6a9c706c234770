/*
 * Gathers the views of the cookie settings panel. The constructor stores each view under its
 * layout name and then again under a role name, so listeners can use either name. The role fields
 * are not separate views: container, masterSwitch and the details, more-info and scroll fields are
 * the very objects passed in, and the five tracker switches are taken from five of the
 * CookiesSingleView rows. Every field is final, so both names of a pair always point at one
 * object.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingRoot;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import io.solvevia.android.view.cookies.CookiesSingleView;

/**
 * Binds the settings panel of dialog_cookies (viewCookiesSettings). The cookie listeners name some
 * of its views by their role: masterSwitch is switchSecondary; necessary, functional, analytics,
 * marketing and personalization are the switches of the five secondary trackers in the order the
 * dialog attaches CookiesCheckListener 0 to 4; container is the panel; the details, more-info and
 * scroll names are the two folding sections.
 */
public final class CookiesFragmentViews implements BindingRoot {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton validateButton;

  /**
   * The six rows from cookieAmplitude to cookieRemote get no role name; they are reached only
   * through their own fields.
   */
  @NonNull
  public final CookiesSingleView cookieAmplitude;

  @NonNull
  public final CookiesSingleView cookieFC;

  @NonNull
  public final CookiesSingleView cookieFCM;

  @NonNull
  public final CookiesSingleView cookieGA;

  @NonNull
  public final CookiesSingleView cookieMoEngage;

  @NonNull
  public final CookiesSingleView cookieRemote;

  @NonNull
  public final CookiesSingleView cookiesAdjust;

  @NonNull
  public final CookiesSingleView cookiesGoogleAdPersonalized;

  @NonNull
  public final CookiesSingleView cookiesGoogleAdStorage;

  @NonNull
  public final CookiesSingleView cookiesGoogleAdUserData;

  @NonNull
  public final CookiesSingleView cookiesGoogleAnalyticsStorage;

  @NonNull
  public final LinearLayout layoutCookiesMandatory;

  @NonNull
  public final LinearLayout layoutCookiesSecondary;

  @NonNull
  public final ScrollView scrollViewCookies;

  @NonNull
  public final SwitchMaterial switchSecondary;

  @NonNull
  public final TextView textViewCookiesPrimaryMore;

  @NonNull
  public final TextView textViewCookiesSecondaryMore;

  public final ConstraintLayout container;

  /**
   * The same object as switchSecondary, so a listener set through either name is set on the one
   * switch.
   */
  public final SwitchMaterial masterSwitch;

  /**
   * This field and the next four are the switchCookie views inside the rows, read once when this
   * object is built.
   */
  public final SwitchMaterial necessary;

  public final SwitchMaterial functional;

  public final SwitchMaterial analytics;

  public final SwitchMaterial marketing;

  public final SwitchMaterial personalization;

  /**
   * primaryDetails and secondaryDetails are the mandatory and secondary folding layouts under
   * other names.
   */
  public final LinearLayout primaryDetails;

  public final LinearLayout secondaryDetails;

  /**
   * The texts that open the mandatory and secondary sections; the same objects as
   * textViewCookiesPrimaryMore and textViewCookiesSecondaryMore.
   */
  public final TextView primaryMoreInfo;

  public final TextView secondaryMoreInfo;

  /**
   * The same ScrollView as scrollViewCookies.
   */
  public final ScrollView detailsScroll;

  public CookiesFragmentViews(@NonNull ConstraintLayout root, @NonNull MaterialButton validateButton,
      @NonNull CookiesSingleView cookieAmplitude, @NonNull CookiesSingleView cookieFC,
      @NonNull CookiesSingleView cookieFCM, @NonNull CookiesSingleView cookieGA,
      @NonNull CookiesSingleView cookieMoEngage, @NonNull CookiesSingleView cookieRemote,
      @NonNull CookiesSingleView cookiesAdjust, @NonNull CookiesSingleView cookiesGoogleAdPersonalized,
      @NonNull CookiesSingleView cookiesGoogleAdStorage,
      @NonNull CookiesSingleView cookiesGoogleAdUserData,
      @NonNull CookiesSingleView cookiesGoogleAnalyticsStorage,
      @NonNull LinearLayout layoutCookiesMandatory, @NonNull LinearLayout layoutCookiesSecondary,
      @NonNull ScrollView scrollViewCookies, @NonNull SwitchMaterial switchSecondary,
      @NonNull TextView textViewCookiesPrimaryMore, @NonNull TextView textViewCookiesSecondaryMore) {
    this.root = root;
    this.validateButton = validateButton;
    this.cookieAmplitude = cookieAmplitude;
    this.cookieFC = cookieFC;
    this.cookieFCM = cookieFCM;
    this.cookieGA = cookieGA;
    this.cookieMoEngage = cookieMoEngage;
    this.cookieRemote = cookieRemote;
    this.cookiesAdjust = cookiesAdjust;
    this.cookiesGoogleAdPersonalized = cookiesGoogleAdPersonalized;
    this.cookiesGoogleAdStorage = cookiesGoogleAdStorage;
    this.cookiesGoogleAdUserData = cookiesGoogleAdUserData;
    this.cookiesGoogleAnalyticsStorage = cookiesGoogleAnalyticsStorage;
    this.layoutCookiesMandatory = layoutCookiesMandatory;
    this.layoutCookiesSecondary = layoutCookiesSecondary;
    this.scrollViewCookies = scrollViewCookies;
    this.switchSecondary = switchSecondary;
    this.textViewCookiesPrimaryMore = textViewCookiesPrimaryMore;
    this.textViewCookiesSecondaryMore = textViewCookiesSecondaryMore;
    // The alias assignments read the parameters, not the fields, so their order relative to the
    // lines above does not matter.
    this.container = root;
    this.masterSwitch = switchSecondary;
    // The role switches come from five rows in listener order: 0 necessary from cookiesAdjust, 1
    // functional from cookiesGoogleAdUserData, 2 analytics from cookiesGoogleAdPersonalized, 3
    // marketing from cookiesGoogleAdStorage, 4 personalization from cookiesGoogleAnalyticsStorage.
    // Each row's binding is dereferenced here, so it must already exist before this constructor
    // runs.
    this.necessary = cookiesAdjust.getBinding().switchCookie;
    this.functional = cookiesGoogleAdUserData.getBinding().switchCookie;
    this.analytics = cookiesGoogleAdPersonalized.getBinding().switchCookie;
    this.marketing = cookiesGoogleAdStorage.getBinding().switchCookie;
    this.personalization = cookiesGoogleAnalyticsStorage.getBinding().switchCookie;
    this.primaryDetails = layoutCookiesMandatory;
    this.secondaryDetails = layoutCookiesSecondary;
    this.primaryMoreInfo = textViewCookiesPrimaryMore;
    this.secondaryMoreInfo = textViewCookiesSecondaryMore;
    this.detailsScroll = scrollViewCookies;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
