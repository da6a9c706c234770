package v;

import graphics.t_2;

import androidx.compose.animation.core.AnimationVector4D;

import ym.k_2;

/**
 * The single instance a converts a color to Oklab and builds AnimationVector4D in the order d, h, g, e. That
 * order differs from the order the components are read.
 */
public final class c_2 extends k_2 implements xm.c_2 {

    public static final c_2 a = new c_2(1);

    public c_2(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object obj) {
        Object color = obj;
        long handle = t_2.k(color);
        androidx.compose.ui.graphics.colorspace.ColorSpace baseSpace = androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getOklab();
        long converted = t_2.a(handle, baseSpace);
        float component2 = t_2.h(converted);
        float component3 = t_2.g(converted);
        float component4 = t_2.e(converted);
        float component1 = t_2.d(converted);
        return new AnimationVector4D(component1, component2, component3, component4);
    }
}
