/*
 * Handles the feedback sheet's button and image clicks with one listener type, where the index
 * passed at construction selects the action. Each branch first logs a CLICK event with a matching
 * FeedbackEvent through the sheet's Analytics. It then either dismisses the sheet, moves
 * FeedbackViewModel.state to a new step, or starts view-model work in a coroutine. The mood
 * branches store the mood on the view model before submitting it, and the give-feedback branch
 * later reads that stored mood, so a mood click must come first.
 */
package app.feedback2;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.o3_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.m1_2;

import app.coroutines.CoroutineTask;
import app.helpers.AppUtils;

import feedback.BadRatingState;
import feedback.FeedbackHappyState;
import feedback.FeedbackLoadingState;
import feedback.FeedbackMixedState;
import feedback.FeedbackSadState;
import feedback.GoodRatingState;

import com.google.android.material.textfield.TextInputEditText;

import coroutines.CoroutineLauncher;

import events.EventType;
import events.FeedbackEvent;

import io.solvevia.android.data.entity.FeedbackMood;

import java.util.Arrays;

import strings.StringMatcher;

import tracking.Analytics;

import app.helpers.AppUtilsKt;

public final class FeedbackClickListener implements View.OnClickListener {
    /**
     * Values 0 to 9 select a named branch. Any other value falls to the default branch, which logs
     * YOU_ARE_WELCOME and dismisses.
     */
    public final int index;
    /**
     * The sheet whose analytics, view model and binding the branches use.
     */
    public final FeedbackBottomSheet fragment;

    public FeedbackClickListener(FeedbackBottomSheet feedbackBottomSheet, int index) {
        this.index = index;
        this.fragment = feedbackBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                FeedbackBottomSheet feedbackBottomSheet = this.fragment;
                EventType eventType = EventType.CLICK;
                FeedbackEvent feedbackEvent = FeedbackEvent.LIKE_IT;
                Analytics.logEvent(feedbackBottomSheet.analytics(), eventType, feedbackEvent, null, null, 12);
                FeedbackViewModel feedbackViewModelFeedbackViewModel = feedbackBottomSheet.feedbackViewModel();
                // The state is set before the mood is stored and submitted. setValue notifies
                // active observers synchronously, so they run before submitMood starts its
                // coroutine.
                feedbackViewModelFeedbackViewModel.state.setValue(FeedbackHappyState.INSTANCE);
                FeedbackMood feedbackMood = FeedbackMood.HAPPY;
                feedbackViewModelFeedbackViewModel.mood = feedbackMood;
                if (feedbackMood == null) {
                    ym.j.k("mood");
                    throw null;
                }
                // submitMood launches in the view model's scope, so the work is not tied to this
                // click or to the sheet's view.
                feedbackViewModelFeedbackViewModel.submitMood(feedbackMood);
                return;
            case 1:
                FeedbackBottomSheet feedbackBottomSheet2 = this.fragment;
                EventType eventType2 = EventType.CLICK;
                FeedbackEvent feedbackEvent2 = FeedbackEvent.NEXT_TIME;
                Analytics.logEvent(feedbackBottomSheet2.analytics(), eventType2, feedbackEvent2, null, null, 12);
                // dismiss also reaches the sheet's onDismiss, which logs a CANCEL event as well.
                feedbackBottomSheet2.dismiss();
                break;
            case 2:
                FeedbackBottomSheet feedbackBottomSheet3 = this.fragment;
                EventType eventType3 = EventType.CLICK;
                FeedbackEvent feedbackEvent3 = FeedbackEvent.GIVE_FEEDBACK;
                Analytics.logEvent(feedbackBottomSheet3.analytics(), eventType3, feedbackEvent3, null, null, 12);
                FeedbackViewModel feedbackViewModelFeedbackViewModel2 = feedbackBottomSheet3.feedbackViewModel();
                MutableLiveData stateData = feedbackViewModelFeedbackViewModel2.state;
                // mood is null if no mood branch has run on this view model yet. The branch then
                // throws, and state is left unchanged.
                FeedbackMood feedbackMood2 = feedbackViewModelFeedbackViewModel2.mood;
                if (feedbackMood2 == null) {
                    ym.j.k("mood");
                    throw null;
                }
                // A mixed rating leads to GoodRatingState. Happy and sad both lead to
                // BadRatingState.
                stateData.setValue(feedbackMood2 == FeedbackMood.MIX ? GoodRatingState.INSTANCE : BadRatingState.INSTANCE);
                break;
            case 3:
                FeedbackBottomSheet feedbackBottomSheet4 = this.fragment;
                EventType eventType4 = EventType.CLICK;
                FeedbackEvent feedbackEvent4 = FeedbackEvent.NOT_REALLY;
                Analytics.logEvent(feedbackBottomSheet4.analytics(), eventType4, feedbackEvent4, null, null, 12);
                FeedbackViewModel feedbackViewModelFeedbackViewModel3 = feedbackBottomSheet4.feedbackViewModel();
                // Follows the same order as index 0, using the sad state and FeedbackMood.SAD.
                feedbackViewModelFeedbackViewModel3.state.setValue(FeedbackSadState.INSTANCE);
                FeedbackMood feedbackMood3 = FeedbackMood.SAD;
                feedbackViewModelFeedbackViewModel3.mood = feedbackMood3;
                if (feedbackMood3 == null) {
                    ym.j.k("mood");
                    throw null;
                }
                feedbackViewModelFeedbackViewModel3.submitMood(feedbackMood3);
                return;
            case 4:
                FeedbackBottomSheet feedbackBottomSheet5 = this.fragment;
                EventType eventType5 = EventType.CLICK;
                FeedbackEvent feedbackEvent5 = FeedbackEvent.IMPROVABLE;
                Analytics.logEvent(feedbackBottomSheet5.analytics(), eventType5, feedbackEvent5, null, null, 12);
                FeedbackViewModel feedbackViewModelFeedbackViewModel4 = feedbackBottomSheet5.feedbackViewModel();
                // Follows the same order again, using the mixed state and FeedbackMood.MIX.
                feedbackViewModelFeedbackViewModel4.state.setValue(FeedbackMixedState.INSTANCE);
                FeedbackMood feedbackMood4 = FeedbackMood.MIX;
                feedbackViewModelFeedbackViewModel4.mood = feedbackMood4;
                if (feedbackMood4 == null) {
                    ym.j.k("mood");
                    throw null;
                }
                feedbackViewModelFeedbackViewModel4.submitMood(feedbackMood4);
                return;
            case 5:
                FeedbackBottomSheet feedbackBottomSheet6 = this.fragment;
                EventType eventType6 = EventType.CLICK;
                FeedbackEvent feedbackEvent6 = FeedbackEvent.CANCEL;
                Analytics.logEvent(feedbackBottomSheet6.analytics(), eventType6, feedbackEvent6, null, null, 12);
                feedbackBottomSheet6.dismiss();
                break;
            case 6:
                FeedbackBottomSheet feedbackBottomSheet7 = this.fragment;
                EventType eventType7 = EventType.CLICK;
                FeedbackEvent feedbackEvent7 = FeedbackEvent.GIVE_RATING;
                Analytics.logEvent(feedbackBottomSheet7.analytics(), eventType7, feedbackEvent7, null, null, 12);
                Context contextRequireContext = feedbackBottomSheet7.requireContext();
                ym.j.d("requireContext(...)", contextRequireContext);
                // Builds the store details address from the app's own package name, so each
                // application ID links to its own listing.
                String str = String.format("https://play.google.com/store/apps/details?id=%1$s", Arrays.copyOf(new Object[]{contextRequireContext.getPackageName()}, 1));
                AppUtils.openUrl(contextRequireContext, str);
                // The sheet is dismissed only after openUrl has returned.
                feedbackBottomSheet7.dismiss();
                break;
            case 7:
                FeedbackBottomSheet feedbackBottomSheet8 = this.fragment;
                EventType eventType8 = EventType.CLICK;
                FeedbackEvent feedbackEvent8 = FeedbackEvent.LATER;
                Analytics.logEvent(feedbackBottomSheet8.analytics(), eventType8, feedbackEvent8, null, null, 12);
                feedbackBottomSheet8.dismiss();
                break;
            case 8:
                FeedbackBottomSheet feedbackBottomSheet9 = this.fragment;
                EventType eventType9 = EventType.CLICK;
                FeedbackEvent feedbackEvent9 = FeedbackEvent.FEEDBACK_CANCEL;
                Analytics.logEvent(feedbackBottomSheet9.analytics(), eventType9, feedbackEvent9, null, null, 12);
                feedbackBottomSheet9.dismiss();
                break;
            case 9:
                FeedbackBottomSheet feedbackBottomSheet10 = this.fragment;
                EventType eventType10 = EventType.CLICK;
                FeedbackEvent feedbackEvent10 = FeedbackEvent.FEEDBACK_SUBMIT;
                Analytics.logEvent(feedbackBottomSheet10.analytics(), eventType10, feedbackEvent10, null, null, 12);
                o3_2 bindingHolder = feedbackBottomSheet10.binding;
                ym.j.b(bindingHolder);
                // The keyboard is hidden through the root CoordinatorLayout before the text is
                // read.
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindingHolder.d;
                ym.j.d("rootFeedback", coordinatorLayout);
                AppUtilsKt.hideInputMethod(coordinatorLayout);
                FeedbackViewModel feedbackViewModelFeedbackViewModel5 = feedbackBottomSheet10.feedbackViewModel();
                o3_2 bindingHolder2 = feedbackBottomSheet10.binding;
                ym.j.b(bindingHolder2);
                // The text is read once, here. Edits made after this tap do not change the string
                // that is submitted.
                String string = StringMatcher.trim(String.valueOf(((TextInputEditText) ((m1_2) bindingHolder2.z).e).getText())).toString();
                // FeedbackLoadingState is posted before the task launches. Nothing here stops a second
                // tap from launching another task.
                feedbackViewModelFeedbackViewModel5.state.setValue(FeedbackLoadingState.INSTANCE);
                // CoroutineTask receives the view model and the string. It runs in the view
                // model's scope, so it is cancelled when that view model is cleared.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(feedbackViewModelFeedbackViewModel5), null, new CoroutineTask(feedbackViewModelFeedbackViewModel5, string, null, 7), 3);
                break;
            default:
                FeedbackBottomSheet feedbackBottomSheet11 = this.fragment;
                EventType eventType11 = EventType.CLICK;
                FeedbackEvent feedbackEvent11 = FeedbackEvent.YOU_ARE_WELCOME;
                Analytics.logEvent(feedbackBottomSheet11.analytics(), eventType11, feedbackEvent11, null, null, 12);
                // Any index outside 0 to 9 ends here and closes the sheet.
                feedbackBottomSheet11.dismiss();
                break;
        }
    }
}
