// Written for the build: a merged minified class holding the app's own code, c (the screen tracker composable: sends the screen view once per composition entry), together with library facade parts that hand the call on: o is androidx.viewbinding.ViewBindings.findChildViewById, q androidx.preference.PreferenceManager.getDefaultSharedPreferences, s Compose foundation's isSystemInDarkTheme, a HorizontalPager.
package fo;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.preference.PreferenceManager;
import androidx.viewbinding.ViewBindings;

public final class d_2 {
    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private d_2() {
    }

    /**
     * Finds the view with id under rootView; the result is typed as the caller's T.
     */
    public static <T extends View> T o(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * Returns the default shared preferences for context.
     */
    public static SharedPreferences q(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** isSystemInDarkTheme() */
    public static boolean s(androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }

    /** A screen's tracking composable: sends the screen view once per composition entry. */
    public static void c(analytics.AnalyticsEvent event, tracking.Analytics analytics, q0.o_2 composer, int changed) {
        // Tracking runs only when composer.I() returns q0.l_2.a, and c0(event) runs only in that
        // same case.
        if (composer.I() == q0.l_2.a) {
            // The context comes from LocalContext. If it is not an Activity or analytics is null,
            // nothing is sent, but event is still stored.
            Object context = composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
            if (context instanceof android.app.Activity && analytics != null) {
                // Every event sent from here carries true.
                analytics.trackEvent((android.app.Activity) context, event, true);
            }
            composer.c0(event);
        }
    }

    /** HorizontalPager(state, ...): shows the current page's content. */
    public static void a(e0.e_2 state, Object contentPadding, Object pageSize, Object modifier, float pageSpacing, Object alignment,
            Object flingBehavior, boolean userScrollEnabled, Object key, Object nestedScroll, Object pageContent, q0.o_2 composer, int changed) {
        ((kotlin.jvm.functions.Function4) pageContent).invoke(null, state.j(), composer, 0);
    }
}
