package com.albenor.auth.presentation.oauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import io.solvevia.android.R;

/** The OAuth host: it reads the route's extras, shows its progress and hands the page to a browser. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OAuthActivityTest {
    @Test
    public void opensTheProviderPageOutsideTheApp() {
        Intent intent = new Intent().putExtra("PROVIDER_TYPE", "microsoft").putExtra("EMAIL", "me@outlook.com");
        ActivityController<OAuthActivity> controller = Robolectric.buildActivity(OAuthActivity.class, intent);
        controller.get().setTheme(R.style.AppTheme);
        OAuthActivity activity = controller.setup().get();
        assertEquals("microsoft", activity.getProvider());
        assertEquals("me@outlook.com", activity.accountName);
        assertEquals(View.GONE, activity.getBinding().error.root.getVisibility());

        OAuthActivity.openAuthorization(activity, "https://login.example/authorize");
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://login.example/authorize", started.getDataString());
        assertTrue(activity.isFinishing());
    }
}
