/*
 * A single ViewModelProvider.Factory shared by several screens: kind picks the view model class,
 * and argument is cast to that class's constructor type. Kinds 0 to 4 give DataViewModel,
 * RefereesViewModel, ReferralViewModel, UserFormViewModel and AttachmentsViewModel; any other kind
 * gives FeedbackViewModel. modelClass is ignored, so the caller must pair the kind with the class
 * it requests.
 */
package app.auth;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.core2.DatabaseUtilityHelper;
import app.core2.MultiTypeHolder;
import app.feedback2.FeedbackViewModel;
import app.flow.ProfileStoreHolder;
import files.AttachmentsViewModel;
import app.referral.ReferralViewModel;
import app.referral.state.RefereesViewModel;
import app.signup.UserFormViewModel;

import java.util.List;

import kotlin.support.Intrinsics;

public final class DataViewModelFactory implements ViewModelProvider.Factory {
   // selects which view model create() builds
   public final int kind;
   public final Object argument;

   /**
    * Fixes kind 4, so create() returns an AttachmentsViewModel over this list.
    */
   public DataViewModelFactory(List attachments) {
      this.kind = 4;
      Intrinsics.checkParameter("attachment", attachments);
      this.argument = attachments;
   }

   public DataViewModelFactory(int kind, Object argument) {
      this.kind = kind;
      this.argument = argument;
   }

   @Override
   public final ViewModel create(Class modelClass) {
      // If the argument has the wrong type for its kind, a ClassCastException is thrown only when
      // create() runs, not at construction.
      switch (this.kind) {
         case 0:
            return new DataViewModel((TokenSaver)this.argument);
         case 1:
            return new RefereesViewModel((ProfileStoreHolder)this.argument);
         case 2:
            return new ReferralViewModel((TokenSaver)this.argument);
         case 3:
            return new UserFormViewModel((MultiTypeHolder)this.argument);
         case 4:
            return new AttachmentsViewModel((List)this.argument);
         default:
            return new FeedbackViewModel((DatabaseUtilityHelper)this.argument);
      }
   }
}
