/*
 * Restart lambda that calls AndroidPopup_androidKt.Popup again with the position provider, dismiss
 * callback, popup properties, content and flags it captured. The Compose runtime invokes it with a
 * Composer and a changed value, and each call rebuilds the same Popup.
 */
package app.landing.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.ui.window.PopupProperties;
import runtime.ComposerHelpers;
import kotlin.jvm.internal.Lambda;

public final class PopupContent extends Lambda implements Function2 {
   public final PopupPositionProvider popupLayout;
   public final Function0 onDismiss;
   public final PopupProperties positionProvider;
   public final ComposableLambda content;
   public final int changed;
   public final int changedFlags;

   public PopupContent(PopupPositionProvider popupState, Function0 onDismissRequest, PopupProperties popupPositionProvider, ComposableLambda content, int changed, int flags) {
      super(2);
      this.popupLayout = popupState;
      this.onDismiss = onDismissRequest;
      this.positionProvider = popupPositionProvider;
      this.content = content;
      this.changed = changed;
      this.changedFlags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Number) changedArg).intValue();
      // The incoming changed argument is read and dropped, so only the stored flags count. The low
      // bit is set on the stored value before it passes through updateChangedFlags, and
      // changedFlags is passed on unchanged.
      int updatedChanged = ComposerHelpers.updateChangedFlags(this.changed | 1);
      int flags = this.changedFlags;
      AndroidPopup_androidKt.Popup(this.popupLayout, this.onDismiss, this.positionProvider, (Function2) this.content, composer, updatedChanged, flags);
      return kotlin.Unit.INSTANCE;
   }
}
