/*
 * Walks TutoCardActivity's card stack with programmatic swipes instead of touch events. The swipe
 * helper sets the next swipe's animation on the CardStackLayoutManager and then scrolls the stack
 * one card forward. It then idles the looper one virtual second so the animation and the
 * activity's swipe callbacks finish. After each swipe in the order left, top, right, that
 * direction's arrow must be gone. Home is then awaited by polling.
 */
package io.solvevia.android.view.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.SwipeAnimationSetting;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

import io.solvevia.android.R;
import io.solvevia.android.view.home.HomeActivity;
import io.solvevia.android.view.landing.demo.tutorial.TutoCardActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import swipe.SwipeDirection;

/** The 3-step swipe tutorial: left, then up, then right, each step hiding its arrow; the last opens home. */
@RunWith(RobolectricTestRunner.class)
public class SwipeTutorialTest {
    @Test
    public void leftUpRightWalkTheThreeStepsThenHomeOpens() throws Exception {
        TutoCardActivity activity = Robolectric.buildActivity(TutoCardActivity.class).setup().get();
        // One virtual second lets the stack lay out and attach its manager before it is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView stack = activity.findViewById(R.id.cardStackTuto);
        CardStackLayoutManager manager = (CardStackLayoutManager) stack.getLayoutManager();

        swipe(stack, manager, SwipeDirection.Left);
        assertEquals(View.GONE, activity.findViewById(R.id.imageViewTutoCardsLeftArrow).getVisibility());
        swipe(stack, manager, SwipeDirection.Top);
        assertEquals(View.GONE, activity.findViewById(R.id.imageViewTutoCardsTopArrow).getVisibility());
        swipe(stack, manager, SwipeDirection.Right);
        assertEquals(View.GONE, activity.findViewById(R.id.imageViewTutoCardsRightArrow).getVisibility());

        Intent home = null;
        // Home starts after a delay, so the loop advances one virtual second at a time, for at
        // most 30, until an intent appears.
        for (int i = 0; i < 30 && home == null; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            home = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(home);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    }

    private static void swipe(RecyclerView stack, CardStackLayoutManager manager, SwipeDirection direction) {
        // The stack animates an automatic scroll as a swipe using this setting, so the direction
        // set here decides which way the card leaves.
        manager.r.swipeAnimation = new SwipeAnimationSetting(direction, 200, new LinearInterpolator(), 0);
        // Targeting one past topPosition moves exactly one card off the stack per call.
        stack.smoothScrollToPosition(manager.s.topPosition + 1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
