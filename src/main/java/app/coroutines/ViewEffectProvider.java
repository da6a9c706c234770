package app.coroutines;

import android.view.View;

import w2.b_2;

import app.coroutines.y0_2;

/**
 * Supplies an effect for a view at a given density, with isSupported reporting availability.
 */
public interface ViewEffectProvider {
    y0_2 createEffect(View view, b_2 density);

    boolean isSupported();
}
