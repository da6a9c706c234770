/*
 * Contract for building a y0_2 for a View at a given Density, plus a support check.
 */
package app.coroutines;

import android.view.View;

import androidx.compose.ui.unit.Density;

import app.coroutines.y0_2;

public interface ViewEffectProvider {
    y0_2 createEffect(View view, Density density);

    boolean isSupported();
}
