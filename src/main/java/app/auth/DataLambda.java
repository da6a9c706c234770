/*
 * A zero-argument function whose result depends on kind, so that DataSettingsFragment can supply
 * several lazy values through one class. Kind 0 cancels the view model's running job. Kind 1
 * builds a loading dialog and hands it a kind-0 instance. Kind 2 returns the fragment itself. Any
 * other kind builds a DataViewModelFactory of kind 0 over a new TokenSaver, made from the
 * fragment's user repository and preferences manager.
 */
package app.auth;

import android.content.Context;

import app.helpers.AppUtils;
import app.ui.base.AbstractServicesFragment;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DataLambda extends Lambda implements Function0 {
   // selects what invoke() produces for the fragment
   public final int kind;
   public final DataSettingsFragment fragment;

   public DataLambda(DataSettingsFragment fragment, int kind) {
      super(0);
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      if (kind != 0) {
         if (kind != 1) {
            if (kind != 2) {
               AbstractServicesFragment servicesFragment = this.fragment;
               // The fragment constructor passes kind 3 to reach this branch; kinds 4 and above,
               // and negative kinds, land here too.
               return new DataViewModelFactory(0, new TokenSaver(servicesFragment.getUserRepository(), servicesFragment.getPreferencesManager()));
            } else {
               return this.fragment;
            }
         } else {
            DataSettingsFragment fragment = this.fragment;
            Context context = fragment.getContext();
            // Yields null when the fragment has no context, so the lazy loading dialog may hold
            // null; onDestroyView checks for that.
            return context == null ? null : AppUtils.createLoadingDialog(context, new DataLambda(fragment, 0));
         }
      } else {
         // Reading the view model here can create it if it does not exist yet. The job is
         // cancelled only while it is active.
         DataViewModel viewModel = (DataViewModel)this.fragment.viewModel.getValue();
         Job job = viewModel.job;
         if (job != null && job.isActive()) {
            Job runningJob = viewModel.job;
            if (runningJob != null) {
               runningJob.cancel(null);
            }
         }

         return Unit.INSTANCE;
      }
   }
}
