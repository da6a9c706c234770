/*
 * Shares one binding type between several layouts through a kind number and four untyped slots
 * whose meaning depends on how the binding was built. bind reads an error screen with kind 7, and
 * inflate fills a SwitchSettingView with kind 10. Two constructors fix kind 3 for a radio group
 * screen and kind 9 for a screen with floating action buttons. getRoot casts the stored root by
 * kind, so a caller reading the slots must know which of these paths produced the object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import binding.BindingRoot;
import io.solvevia.android.R;
import io.solvevia.android.view.settings.views.SwitchSettingView;
import views.ViewFinder;

public final class ErrorAndSwitchBinding implements BindingRoot {
  public final int kind;

  @NonNull
  public final ViewGroup root;

  /**
   * What the slot holds depends on kind: 7 the error action button, 10 the start icon, 3 the third
   * radio button, 9 the shortcut button container.
   */
  public final Object first;

  /**
   * What the slot holds depends on kind: 7 the error image, 10 the switch, 3 the first radio
   * button, 9 the loading layout.
   */
  public final Object second;

  /**
   * Kind 7 stores the error subtitle here, 10 the subtitle text, 3 the second radio button and 9
   * the p2p layout.
   */
  public final Object third;

  /**
   * Kind 7 stores the error title here, 10 the title text, 3 the radio group and 9 the end layout.
   */
  public final Object fourth;

  public ErrorAndSwitchBinding(@NonNull ViewGroup rootView, Object first, Object second,
      Object third, Object fourth, int kind) {
    this.kind = kind;
    this.root = rootView;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Kind 4 expects a ScrollView and the other kinds from 0 to 9 a ConstraintLayout. Any other
    // kind, including the 10 from inflate, expects the SwitchSettingView itself.
    switch (this.kind) {
      case 0:
        return (ConstraintLayout)root;
      case 1:
        return (ConstraintLayout)root;
      case 2:
        return (ConstraintLayout)root;
      case 3:
        return (ConstraintLayout)root;
      case 4:
        return (ScrollView)root;
      case 5:
        return (ConstraintLayout)root;
      case 6:
        return (ConstraintLayout)root;
      case 7:
        return (ConstraintLayout)root;
      case 8:
        return (ConstraintLayout)root;
      case 9:
        return (ConstraintLayout)root;
      default:
        return (SwitchSettingView)root;
    }
  }

  @NonNull
  public static ErrorAndSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonActionError;
      MaterialButton buttonActionError = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
      if (buttonActionError == null) {
        break missingId;
      }

      id = R.id.imageViewError;
      ImageView imageViewError = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageViewError == null) {
        break missingId;
      }

      id = R.id.textViewErrorSubtitle;
      TextView textViewErrorSubtitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textViewErrorSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewErrorTitle;
      TextView textViewErrorTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textViewErrorTitle == null) {
        break missingId;
      }

      // Here the root is cast only after the four lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException only when all children are present.
      return new ErrorAndSwitchBinding((ConstraintLayout) rootView, buttonActionError, imageViewError,
          textViewErrorSubtitle, textViewErrorTitle, 7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ErrorAndSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull SwitchSettingView parent) {
    // The two argument inflate attaches the inflated content to parent, so the children are looked
    // up from parent and parent itself becomes the root.
    inflater.inflate(R.layout.view_settings_item_switch, parent);
    int id;
    missingId: {
      id = R.id.imageViewIconStart;
      ImageView imageViewIconStart = (ImageView) ViewFinder.findChildViewById(parent, id);
      if (imageViewIconStart == null) {
        break missingId;
      }

      id = R.id.switchItem;
      SwitchCompat switchItem = (SwitchCompat) ViewFinder.findChildViewById(parent, id);
      if (switchItem == null) {
        break missingId;
      }

      id = R.id.textViewSubTitle;
      TextView textViewSubTitle = (TextView) ViewFinder.findChildViewById(parent, id);
      if (textViewSubTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = (TextView) ViewFinder.findChildViewById(parent, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ErrorAndSwitchBinding(parent, imageViewIconStart, switchItem,
          textViewSubTitle, textViewTitle, 10);
    }
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ErrorAndSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
      @NonNull RadioButton radioButton3, @NonNull RadioGroup radioGroup) {
    // Kind 3 rotates the radio buttons: the third button goes to first, and the first two move to
    // second and third.
    this.kind = 3;
    this.root = rootView;
    this.second = radioButton1;
    this.third = radioButton2;
    this.first = radioButton3;
    this.fourth = radioGroup;
  }

  public ErrorAndSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton extendedButton,
      @NonNull FloatingActionButton firstFab,
      @NonNull FloatingActionButton secondFab,
      @NonNull FloatingActionButton thirdFab,
      @NonNull FloatingActionButton fourthFab,
      @NonNull FloatingActionButton fifthFab,
      @NonNull FloatingActionButton sixthFab,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull FrameLayout frameLayoutContainerShortcutFab,
      @NonNull LinearLayout loadingLayout, @NonNull LinearLayout p2pLayout,
      @NonNull ConstraintLayout endLayout) {
    // Kind 9 keeps only the root and the four container layouts below; the floating action button
    // arguments and the inner constraintLayout are not retained.
    this.kind = 9;
    this.root = rootView;
    this.first = frameLayoutContainerShortcutFab;
    this.second = loadingLayout;
    this.third = p2pLayout;
    this.fourth = endLayout;
  }
}
