/*
 * Reads the platform scroll friction once into the field a when the class loads. The method a(o_2)
 * returns a DecayAnimationSpec built from the current Density.
 */
package v;

import android.view.ViewConfiguration;

import app.ui.slot.o1_2;

import q0.l_2;
import q0.o_2;

import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpecKt;

public abstract class f_2 {
    public static final float a = ViewConfiguration.getScrollFriction();

    // Remembers the decay spec, rebuilding it when the density changes.
    public static final DecayAnimationSpec a(o_2 composer) {
        androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.k(o1_2.f);
        boolean changed = composer.c(density.getDensity());
        Object remembered = composer.I();
        if (changed || remembered == l_2.a) {
            androidx.compose.animation.SplineBasedFloatDecayAnimationSpec calculator = new androidx.compose.animation.SplineBasedFloatDecayAnimationSpec(density);
            remembered = DecayAnimationSpecKt.generateDecayAnimationSpec(calculator);
            composer.c0(remembered);
        }
        return (DecayAnimationSpec) remembered;
    }
}
