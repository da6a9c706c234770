package io.solvevia.android.view.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import io.solvevia.android.R;
import io.solvevia.android.view.landing.demo.DiscoveryModeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Demo mode: the sample senders as cards, the list mode toggle, a swipe removing the top sample. */
@RunWith(RobolectricTestRunner.class)
public class DemoModeTest {
    @Test
    public void samplesShowAsCardsThenAsAListAndASwipeRemovesOne() throws Exception {
        DiscoveryModeActivity activity = Robolectric.buildActivity(DiscoveryModeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        int samples = activity.cardAdapterDelegate.getValue().getItemCount();
        assertTrue(samples > 0);
        assertEquals(View.VISIBLE, activity.binding.cardStackView.getVisibility());

        activity.findViewById(R.id.buttonList).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.binding.recyclerView.getVisibility());
        assertEquals(View.GONE, activity.binding.cardStackView.getVisibility());
        assertNotNull(activity.listAdapter);

        activity.findViewById(R.id.buttonCard).performClick();
        DiscoveryModeActivity.swipe(activity, gi.b_2.Left);
        assertTrue(FirstRunBackend.await(() -> activity.cardAdapterDelegate.getValue().getItemCount() == samples - 1));
    }
}
