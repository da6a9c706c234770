/*
 * Routes the two buttons of an ImapRentaVikSheet. Action 0 reads the email from the presenter of
 * the sheet's host LoginActivity, starts RentaVikActivity with that email and SKIP_INTRO set to
 * true, then dismisses the sheet. Any other action only dismisses it. The sheet fills host in
 * onAttach, so when no host was found, opening does nothing but dismiss.
 */
package app.auth.coroutines;

import android.view.View;

import app.util.CommonUtils;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dialogs.TutoCardStyle;

import com.albenor.auth.presentation.advanced.RentaVikActivity;
import com.albenor.auth.presentation.imap.LoginActivity;

import kotlin.Pair;

import runtime.Checks;

public final class ButtonClickListener implements View.OnClickListener {
   public final int action;
   public final ImapRentaVikSheet sheet;

   public ButtonClickListener(ImapRentaVikSheet sheet, int action) {
      this.action = action;
      this.sheet = sheet;
   }

   private void openRentaVik(ImapRentaVikSheet sheet) {
      Checks.checkParameter("this$0", sheet);
      TutoCardStyle host = sheet.host;
      if (host != null) {
         // The cast requires the host to be a LoginActivity. If the presenter was never set, the
         // call throws rather than launching without an email.
         LoginActivity activity = (LoginActivity)host;
         HelpState presenter = activity.presenter;
         if (presenter == null) {
            Checks.throwUninitialized("presenter");
            throw null;
         }

         Pair[] extras = new Pair[2];
         String email = presenter.email;
         extras[0] = new Pair("EMAIL", email);
         Boolean skipIntro = Boolean.TRUE;
         extras[1] = new Pair("SKIP_INTRO", skipIntro);
         activity.startActivity(CommonUtils.createIntent(activity, RentaVikActivity.class, extras));
      }

      // Dismissal runs whether or not an activity was launched. Allowing state loss lets it
      // proceed even after the host has saved its state.
      sheet.dismissAllowingStateLoss();
   }

   private void dismissSheet(ImapRentaVikSheet sheet) {
      BottomSheetDialogFragment fragment = sheet;
      Checks.checkParameter("this$0", fragment);
      fragment.dismissAllowingStateLoss();
   }

   @Override
   public final void onClick(View view) {
      // Every non-zero action, not only 1, is handled as cancel.
      if (this.action != 0) {
         this.dismissSheet(this.sheet);
      } else {
         this.openRentaVik(this.sheet);
      }

   }
}
