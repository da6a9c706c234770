// Stand-in for Compose's platform typeface lookup merged into ActionHandler (internal API).
package app.screens;

import android.graphics.Typeface;

public interface Platform {
    Typeface getTypeface(OnboardingScreen weight, int style);
}
