/*
 * Holds the feedback flow's shared state: the chosen mood, written by click handlers, and a
 * LiveData step the sheet observes. submitMood hands the mood to a coroutine.
 */
package app.feedback2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.core2.DatabaseUtilityHelper;
import app.coroutines.CoroutineTask;

import coroutines.CoroutineLauncher;

import io.solvevia.android.data.entity.FeedbackMood;

public final class FeedbackViewModel extends ViewModel {
    /**
     * Null until a mood click sets it, and the give-feedback handler throws if it is read first.
     */
    public FeedbackMood mood;
    public final DatabaseUtilityHelper repository;
    // Current step of the feedback sheet, observed by the fragment
    public final MutableLiveData state;

    public FeedbackViewModel(DatabaseUtilityHelper databaseUtilityHelper) {
        this.repository = databaseUtilityHelper;
        // Starts with no value, so observers are not called until the first setValue.
        this.state = new MutableLiveData();
    }

    public final void submitMood(FeedbackMood feedbackMood) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new CoroutineTask(this, feedbackMood, null, 6), 3);
    }
}
