/*
 * Returns a modifier built during composition. It remembers a size state, a d0_2 transition and a
 * b0_2 animation, ties the animation bounds to the stored width, and draws a three-color e0_2
 * brush as a rounded background. A listener attached at the end writes a size back into the state,
 * so the first passes use width 0 until a size is stored.
 */
package app.attachment3;

import app.attachment2.MultiActionLambda;
import app.auth.AppPasswordLoginRepository;
import app.effects.LaunchedEffectTask;

import graphics.e0_2;
import graphics.t_2;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import n0.s_2;
import app.feedback.u_2;

import q0.d2;
import q0.o0;
import androidx.compose.runtime.MutableState;

import app.sync3.a0_2;
import app.sync3.b0_2;
import app.sync3.d0_2;
import app.sync3.x0_2;
import app.sync3.y0_2;
import app.sync3.z0_2;

// Draws a gradient whose offset slides across the measured width in an endless animation.
public final class SlidingOffsetModifier extends Lambda implements Function3 {
    public static final SlidingOffsetModifier instance = new SlidingOffsetModifier(3);

    public SlidingOffsetModifier(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) modifierArg;
        q0.o_2 composer = q0.o_2.w(composerArg);
        ((Number) changedArg).intValue();
        ym.j.e("$this$composed", modifier);
        composer.T(1970612710);
        Object sizeSlot = composer.I();
        Object empty = q0.l_2.a;
        if (sizeSlot == empty) {
            // Starts at w2.j(0L), so width and height read as 0 until the listener stores a size.
            sizeSlot = q0.e_2.J(new w2.j(0L), o0.y);
            composer.c0(sizeSlot);
        }
        MutableState size = (MutableState) sizeSlot;
        Object transitionSlot = composer.I();
        if (transitionSlot == empty) {
            transitionSlot = new d0_2();
            composer.c0(transitionSlot);
        }
        d0_2 transition = (d0_2) transitionSlot;
        transition.a(0, composer);
        // Width is taken from the upper 32 bits of the packed value and height from the lower 32.
        // A width of 300 gives start -600 and end 600.
        float start = (float) -2 * (int) (((w2.j) size.getValue()).a >> 32);
        float end = (float) 2 * (int) (((w2.j) size.getValue()).a >> 32);
        x0_2 tween = w.d_2.m(2000, 0, null, 6);
        a0_2 repeatable = new a0_2(tween, 0);
        Float startValue = start;
        Float endValue = end;
        y0_2 converter = z0_2.a;
        Object animationSlot = composer.I();
        if (animationSlot == empty) {
            // Built once with the first bounds, which are 0 and 0 on the first pass. Later bounds
            // reach it only through the update task below.
            animationSlot = new b0_2(transition, startValue, endValue, repeatable);
            composer.c0(animationSlot);
        }
        b0_2 animation = (b0_2) animationSlot;
        // The single | makes all three composer.h calls run instead of stopping at the first true.
        // Any true result replaces the stored LaunchedEffectTask.
        boolean valuesChanged = composer.h(startValue) | composer.h(endValue) | composer.h(repeatable);
        Object updateSlot = composer.I();
        if (valuesChanged || updateSlot == empty) {
            LaunchedEffectTask update = new LaunchedEffectTask(startValue, animation, endValue, repeatable, 2);
            composer.c0(update);
            updateSlot = update;
        }
        q0.e_2.g((Function0) updateSlot, composer);
        boolean transitionChanged = composer.h(transition);
        Object disposeSlot = composer.I();
        if (transitionChanged || disposeSlot == empty) {
            // Rebuilt only when composer.h(transition) is true or the slot is empty, and handed to
            // q0.e_2.c together with the animation.
            disposeSlot = new MultiActionLambda(12, transition, animation);
            composer.c0(disposeSlot);
        }
        q0.e_2.c(animation, (Function1) disposeSlot, composer);
        t_2[] colors = new t_2[3];
        d2 localColors = u_2.a;
        long firstColor = ((s_2) composer.k(localColors)).j();
        colors[0] = new t_2(firstColor);
        // The first and last colors are the same local color; the middle one is that color passed
        // through t_2.b with 0.5F.
        long middleColor = t_2.b(((s_2) composer.k(localColors)).j(), 0.5F);
        colors[1] = new t_2(middleColor);
        long lastColor = ((s_2) composer.k(localColors)).j();
        colors[2] = new t_2(lastColor);
        List list = kotlin.collections.CollectionsKt.listOf(colors);
        // The start is built from the animated value and 0, and the end from value plus width and
        // the height. For value 100 and a size of 300 by 40, these give (100, 0) and (400, 40).
        long startOffset = fo.m_2.f(((Number) animation.c.getValue()).floatValue(), 0.0F);
        long endOffset = fo.m_2.f(((Number) animation.c.getValue()).floatValue() + (int) (((w2.j) size.getValue()).a >> 32),
                (int) (((w2.j) size.getValue()).a & 0xffffffffL));
        e0_2 brush = new e0_2(list, startOffset, endOffset);
        androidx.compose.foundation.shape.RoundedCornerShape defaultShape = h0.e_2.a;
        h0.c_2 corner = new h0.c_2(20);
        // The corner value 20 is used for all four corners of the background shape.
        androidx.compose.ui.Modifier background = androidx.compose.foundation.a_2.a(modifier, brush, new androidx.compose.foundation.shape.RoundedCornerShape(corner, corner, corner, corner), 4);
        boolean sizeChanged = composer.f(size);
        Object sizeListenerSlot = composer.I();
        if (sizeChanged || sizeListenerSlot == empty) {
            sizeListenerSlot = new AppPasswordLoginRepository(size, 5);
            composer.c0(sizeListenerSlot);
        }
        // A new AppPasswordLoginRepository around size is stored whenever composer.f(size) is
        // true, then applied over the background through androidx.compose.ui.layout.a_2.d.
        androidx.compose.ui.Modifier result = androidx.compose.ui.layout.a_2.d(background, (Function1) sizeListenerSlot);
        composer.q(false);
        return result;
    }
}
