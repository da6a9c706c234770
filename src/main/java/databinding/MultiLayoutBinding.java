/*
 * Holds the views of three different layouts in one set of shared fields, filled by three
 * constructors that each set the variant themselves: a LinearLayout root gives 0, a
 * ConstraintLayout root gives 1 and a ScrollView root gives 2. Every constructor assigns all
 * twelve view slots, but the same slot holds unrelated views across variants, so code reading a
 * field must check variant first. getRoot uses the same number to cast the root back.
 */
package databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;

import binding.BindingRoot;
import io.solvevia.android.view.home.BannerContainerView;

// One binding class shared by three layouts; the variant selects the root's type.
public final class MultiLayoutBinding implements BindingRoot {
  /**
   * Set only by the chosen constructor and never passed in by callers, so it always matches the
   * root's class.
   */
  public final int variant;

  @NonNull
  public final ViewGroup root;

  @NonNull
  public final View second;

  @NonNull
  public final View third;

  @NonNull
  public final View fourth;

  @NonNull
  public final View image;

  /**
   * Typed ImageView, so every constructor must pass an ImageView subtype; variant 2 places the
   * quick scan Lottie animation here.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final View fifth;

  @NonNull
  public final View first;

  @NonNull
  public final View sixth;

  /**
   * Typed as a plain View because variant 2 stores a SwitchMaterial here, while variants 0 and 1
   * store a circular progress indicator.
   */
  @NonNull
  public final View progress;

  /**
   * A TextView in all three variants: the title text in variant 0, the first agreement title in
   * variant 1 and the accurate scan progression text in variant 2.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final View seventh;

  @NonNull
  public final TextView subtitle;

  public MultiLayoutBinding(
      @NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull CoordinatorLayout mainContent,
      @NonNull View fillView,
      @NonNull ImageView imageViewIconEnd, @NonNull ImageView imageViewIconStart,
      @NonNull BannerContainerView bannerContainerView,
      @NonNull LinearLayout loadingView,
      @NonNull LottieAnimationView confettiView, @NonNull CircularProgressIndicator progress,
      @NonNull TextView textTitle, @NonNull Toolbar toolbar, @NonNull TextView version) {
    // Parameter order and field order differ here: the loading view lands in first, the bottom
    // navigation in second, the banner container in fifth and the version text in subtitle.
    this.variant = 0;
    this.root = rootView;
    this.second = bottomNavigation;
    this.third = mainContent;
    this.fourth = fillView;
    this.image = imageViewIconEnd;
    this.icon = imageViewIconStart;
    this.fifth = bannerContainerView;
    this.first = loadingView;
    this.sixth = confettiView;
    this.progress = progress;
    this.title = textTitle;
    this.seventh = toolbar;
    this.subtitle = version;
  }

  public MultiLayoutBinding(
      @NonNull ScrollView rootView,
      @NonNull MaterialButton buttonAccurateScanDown,
      @NonNull MaterialButton buttonAccurateScanUp, @NonNull MaterialButton buttonConfiguration,
      @NonNull CardView cardAccurateScanButtons,
      @NonNull ConstraintLayout constraintDataGauge,
      @NonNull LottieAnimationView imageBackgroundFullScan,
      @NonNull LottieAnimationView imageBackgroundQuickScan,
      @NonNull LottieAnimationView imageView, @NonNull SwitchMaterial switchEnableScan,
      @NonNull TextView textViewAccurateScanProgression,
      @NonNull TextView textViewConfiguration, @NonNull TextView textViewProgression) {
    // The three scan buttons fill first to third and the data gauge layout goes to image, so a
    // caller expecting an image view there must check variant first.
    this.variant = 2;
    this.root = rootView;
    this.first = buttonAccurateScanDown;
    this.second = buttonAccurateScanUp;
    this.third = buttonConfiguration;
    this.fourth = cardAccurateScanButtons;
    this.image = constraintDataGauge;
    this.sixth = imageBackgroundFullScan;
    this.icon = imageBackgroundQuickScan;
    this.fifth = imageView;
    this.progress = switchEnableScan;
    this.title = textViewAccurateScanProgression;
    this.subtitle = textViewConfiguration;
    this.seventh = textViewProgression;
  }

  public MultiLayoutBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox appCompatCheckBox3,
      @NonNull ConstraintLayout buttonCtafrd3,
      @NonNull ImageView imageView7, @NonNull ImageView imageViewBottomArrow,
      @NonNull ConstraintLayout loader, @NonNull CircularProgressIndicator progress3,
      @NonNull TextView textViewAgreementTitle1d,
      @NonNull TextView textViewAgreementTitle2d,
      @NonNull TextView textViewAgreementTitle2d1,
      @NonNull TextView textViewAgreementTitle3d,
      @NonNull TextView textViewMultiAgreement,
      @NonNull TextView textViewMultiAgreement2d) {
    // The checkbox goes to first, the call to action layout to second and the loader to third,
    // while the agreement texts spread over title, subtitle and fourth to seventh.
    this.variant = 1;
    this.root = rootView;
    this.first = appCompatCheckBox3;
    this.second = buttonCtafrd3;
    this.image = imageView7;
    this.icon = imageViewBottomArrow;
    this.third = loader;
    this.progress = progress3;
    this.title = textViewAgreementTitle1d;
    this.subtitle = textViewAgreementTitle2d;
    this.fourth = textViewAgreementTitle2d1;
    this.fifth = textViewAgreementTitle3d;
    this.sixth = textViewMultiAgreement;
    this.seventh = textViewMultiAgreement2d;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Variant 2 and any other value fall to the ScrollView cast; the constructors only set 0, 1 or
    // 2, so the default branch serves variant 2.
    switch (this.variant) {
      case 0:
        return (LinearLayout)root;
      case 1:
        return (ConstraintLayout)root;
      default:
        return (ScrollView)root;
    }
  }
}
