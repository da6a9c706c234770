/*
 * Coroutine-scoped step that sets up the swipe tutorial on one of two activities, chosen by mode2
 * at construction. With mode 0, initJob takes a TutoCardActivity and records a screen view. With
 * any other mode, it takes a DemoTutoCardActivity and sets an analytics flag. Both paths then set
 * the card stack's allowed swipe directions from SwipeDirection.Left and animate the left icon
 * with a slide-left hint. cancelJob lets the base class cancel the job and then forgets the
 * activity.
 */
package app.tutorial;

import android.widget.ImageView;

import androidx.lifecycle.m1_2;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import analytics.AnalyticsEvent;
import app.auth.fragment.CoroutineScopeBase;
import app.core2.MultiHolder;
import app.coroutines.BaseDispatcher;
import app.helpers.BadProviderBinding;
import app.swipe.SwipeDirection;
import app.tutorial2.DeleteState;
import app.ui.base.BaseActivity;
import app.util2.CallAwaiter;

import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackView;

import io.solvevia.android.R;
import io.solvevia.android.view.landing.demo.tutorial.TutoCardActivity;
import io.solvevia.android.view.landing.demo.tutorial.DemoTutoCardActivity;

import java.util.List;

import kotlin.support.Intrinsics;

public final class TutorialCardStep extends CoroutineScopeBase {
    /**
     * Set by initJob and cleared by cancelJob, so it holds the activity only while the job is
     * active.
     */
    public BaseActivity attachedActivity;
    /**
     * 0 selects the TutoCardActivity path; every other value selects the demo path.
     */
    public final int mode2;

    public TutorialCardStep(BaseDispatcher coroutineDispatcher, int i) {
        super(coroutineDispatcher);
        mode2 = i;
    }

    @Override // app.auth.fragment.CoroutineScopeBase
    public final void initJob(Object obj) {
        CardStackLayoutManager cardStackLayoutManager;
        switch (mode2) {
            case 0:
                // obj must be both a SubscriptionsDialog and a TutoCardActivity, or a cast throws
                // ClassCastException. The base initJob runs before the activity is stored.
                SubscriptionsDialog subscriptionsDialog = (SubscriptionsDialog) obj;
                super.initJob(subscriptionsDialog);
                TutoCardActivity tutoCardActivity = (TutoCardActivity) subscriptionsDialog;
                this.attachedActivity = tutoCardActivity;
                tutoCardActivity.getAnalyticsManager().setScreen(tutoCardActivity, AnalyticsEvent.CLEANING_TUTO_1, false);
                MultiHolder multiHolder = tutoCardActivity.binding;
                // The activity must have set its binding before initJob runs; otherwise this
                // throws UninitializedPropertyAccessException.
                if (multiHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LayoutManager layoutManager = ((CardStackView) ((BadProviderBinding) multiHolder.extra).cardStack).getLayoutManager();
                // If the card stack uses another layout manager, the direction setting is skipped
                // but the hint animation still runs.
                if (layoutManager instanceof CardStackLayoutManager) {
                    cardStackLayoutManager = (CardStackLayoutManager) layoutManager;
                } else {
                    cardStackLayoutManager = null;
                }
                if (cardStackLayoutManager != null) {
                    List listOf = CallAwaiter.getDirections(SwipeDirection.Left);
                    // Replacing the settings' direction list sets which swipes the card stack
                    // accepts, here the list returned for SwipeDirection.Left.
                    cardStackLayoutManager.setting.directions = listOf;
                }
                MultiHolder multiHolder2 = tutoCardActivity.binding;
                if (multiHolder2 != null) {
                    // The left icon is animated along translationX toward -40 with the slide-left
                    // hint text; the binding is checked again because it is read a second time.
                    TutoCardActivity.animateProperty(tutoCardActivity, R.string.slide_left_no_receive, (ImageView) ((BadProviderBinding) multiHolder2.extra).leftIcon, "translationX", -40.0f, 224);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                // Demo path: obj must be both a DeleteState and a DemoTutoCardActivity. Unlike
                // mode 0, it sets the demo_mode_onboarding_2 analytics flag instead of recording a
                // screen.
                DeleteState deleteState = (DeleteState) obj;
                super.initJob(deleteState);
                DemoTutoCardActivity demoTutoCardActivity = (DemoTutoCardActivity) deleteState;
                this.attachedActivity = demoTutoCardActivity;
                demoTutoCardActivity.getAnalyticsManager().setFlag(demoTutoCardActivity, "demo_mode_onboarding_2", true);
                m1_2 demoTutoCardBinding = demoTutoCardActivity.binding;
                if (demoTutoCardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The binding's e field holds the card stack and icon here, where mode 0 reads
                // extra.
                LayoutManager layoutManager2 = ((CardStackView) ((BadProviderBinding) demoTutoCardBinding.e).cardStack).getLayoutManager();
                if (layoutManager2 instanceof CardStackLayoutManager) {
                    cardStackLayoutManager = (CardStackLayoutManager) layoutManager2;
                } else {
                    cardStackLayoutManager = null;
                }
                if (cardStackLayoutManager != null) {
                    List listOf2 = CallAwaiter.getDirections(SwipeDirection.Left);
                    cardStackLayoutManager.setting.directions = listOf2;
                }
                m1_2 demoTutoCardBinding2 = demoTutoCardActivity.binding;
                if (demoTutoCardBinding2 != null) {
                    // Same hint animation as mode 0, differing only in the final argument, 96 here
                    // instead of 224.
                    DemoTutoCardActivity.animateProperty(demoTutoCardActivity, R.string.slide_left_no_receive, (ImageView) ((BadProviderBinding) demoTutoCardBinding2.e).leftIcon, "translationX", -40.0f, 96);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }

    @Override // app.auth.fragment.CoroutineScopeBase
    public final void cancelJob() {
        // Both branches do the same: cancel in the base class, then drop the activity reference so
        // the step no longer holds it after cancellation.
        switch (mode2) {
            case 0:
                super.cancelJob();
                this.attachedActivity = null;
                return;
            default:
                super.cancelJob();
                this.attachedActivity = null;
                return;
        }
    }
}
