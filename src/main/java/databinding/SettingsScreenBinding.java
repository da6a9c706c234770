/*
 * Holds the views of the settings screen: a ScrollView root, a second scroll area, the legal
 * category, a card, an icon, a title, an action button and thirteen simple setting rows. It has
 * only a constructor, so whoever builds it must pass each view in the right position; getRoot
 * returns the root unchanged.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

import binding.BindingRoot;
import io.solvevia.android.view.settings.views.CategorySettingView;
import io.solvevia.android.view.settings.views.SimpleSettingView;

public final class SettingsScreenBinding implements BindingRoot {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final SimpleSettingView eighthSetting;

  @NonNull
  public final SimpleSettingView eleventhSetting;

  /**
   * Filled from the legalCategoryView argument despite the short field name.
   */
  @NonNull
  public final CategorySettingView second;

  @NonNull
  public final SimpleSettingView fifthSetting;

  @NonNull
  public final SimpleSettingView firstSetting;

  @NonNull
  public final SimpleSettingView fourthSetting;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SimpleSettingView ninthSetting;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SimpleSettingView secondSetting;

  @NonNull
  public final SimpleSettingView sixthSetting;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final SimpleSettingView seventhSetting;

  @NonNull
  public final SimpleSettingView tenthSetting;

  @NonNull
  public final SimpleSettingView thirdSetting;

  @NonNull
  public final SimpleSettingView thirteenthSetting;

  @NonNull
  public final TextView title;

  @NonNull
  public final SimpleSettingView twelfthSetting;

  /**
   * A separate ScrollView argument from rootView; the constructor does not require the two to
   * differ.
   */
  @NonNull
  public final ScrollView scrollContent;

  /**
   * Thirteen arguments share the SimpleSettingView type, so swapping two of them compiles but
   * binds those rows to the wrong fields. The numbered fields follow argument order:
   * settingAppearanceItem becomes firstSetting, settingScanItem fifthSetting, settingTrialData
   * sixthSetting and trialActionMoreInfoDataItem thirteenthSetting.
   */
  public SettingsScreenBinding(@NonNull ScrollView rootView,
      @NonNull CategorySettingView legalCategoryView, @NonNull CardView cardView,
      @NonNull ImageView icon, @NonNull ScrollView scrollContent,
      @NonNull SimpleSettingView settingAppearanceItem,
      @NonNull SimpleSettingView settingDevicesSettings,
      @NonNull SimpleSettingView settingDisplayScannedData,
      @NonNull SimpleSettingView settingMatchingConfigItem,
      @NonNull SimpleSettingView settingScanItem, @NonNull MaterialButton trialActionButton,
      @NonNull SimpleSettingView settingTrialData,
      @NonNull SimpleSettingView settingTrialDevice,
      @NonNull SimpleSettingView settingTrialJobSuggestion,
      @NonNull SimpleSettingView settingTrialJobTime,
      @NonNull SimpleSettingView settingTrialProfileSuggestion,
      @NonNull SimpleSettingView settingTrialSettings,
      @NonNull SimpleSettingView trialActionLegalNotesItem,
      @NonNull SimpleSettingView trialActionMoreInfoDataItem,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.second = legalCategoryView;
    this.cardView = cardView;
    this.icon = icon;
    this.scrollContent = scrollContent;
    this.firstSetting = settingAppearanceItem;
    this.secondSetting = settingDevicesSettings;
    this.thirdSetting = settingDisplayScannedData;
    this.fourthSetting = settingMatchingConfigItem;
    this.fifthSetting = settingScanItem;
    // The action button sits between the fifth and sixth rows in the argument list, so the setting
    // numbering skips over it.
    this.actionButton = trialActionButton;
    this.sixthSetting = settingTrialData;
    this.seventhSetting = settingTrialDevice;
    this.eighthSetting = settingTrialJobSuggestion;
    this.ninthSetting = settingTrialJobTime;
    this.tenthSetting = settingTrialProfileSuggestion;
    this.eleventhSetting = settingTrialSettings;
    this.twelfthSetting = trialActionLegalNotesItem;
    this.thirteenthSetting = trialActionMoreInfoDataItem;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
