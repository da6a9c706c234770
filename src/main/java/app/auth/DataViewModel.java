/*
 * A view model that holds the LiveData the data-settings screen observes, a TokenSaver source and
 * an optional coroutine job. onCleared cancels that job, if one is set, when the view model is
 * cleared.
 */
package app.auth;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.Job;


public final class DataViewModel extends ViewModel {
   public final MutableLiveData liveData;
   public Job job;
   public final TokenSaver source;

   public DataViewModel(TokenSaver source) {
      this.source = source;
      this.liveData = new MutableLiveData();
   }

   @Override
   public final void onCleared() {
      Job job = this.job;
      if (job != null) {
         job.cancel(null);
      }
   }
}
