/*
 * Supplies default values as zero-argument functions: invoke switches on kind, and the twelve
 * static instances cover kinds 0 to 11. Kinds 0, 2, 3, 6, 9 and 11 build a new object on each
 * call. Kinds 4 and 10 return shared INSTANCE objects, 5 and 7 return Boolean constants, and 8
 * returns null. The first constructor argument goes to the Lambda superclass as its arity, and
 * every instance here passes 0.
 */
package app.feedback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultValueProvider
extends Lambda
implements Function0 {
    public static final DefaultValueProvider defaultColorScheme = new DefaultValueProvider(0, 0);
    public static final DefaultValueProvider defaultAlpha = new DefaultValueProvider(0, 1);
    public static final DefaultValueProvider defaultColor = new DefaultValueProvider(0, 2);
    public static final DefaultValueProvider defaultDensity = new DefaultValueProvider(0, 3);
    public static final DefaultValueProvider defaultEmptyObject = new DefaultValueProvider(0, 4);
    public static final DefaultValueProvider defaultTrue = new DefaultValueProvider(0, 5);
    public static final DefaultValueProvider defaultLayoutState = new DefaultValueProvider(0, 6);
    public static final DefaultValueProvider defaultFalse = new DefaultValueProvider(0, 7);
    public static final DefaultValueProvider defaultNull = new DefaultValueProvider(0, 8);
    public static final DefaultValueProvider defaultFunctionBody = new DefaultValueProvider(0, 9);
    /**
     * Despite its name, this kind 10 instance returns ObjectValue.INSTANCE, and kind 11 below
     * returns a new ArrayValue(null, 16383).
     */
    public static final DefaultValueProvider defaultShape = new DefaultValueProvider(0, 10);
    public static final DefaultValueProvider defaultParams = new DefaultValueProvider(0, 11);
    public final int kind;

    public DefaultValueProvider(int n, int n2) {
        super(n);
        this.kind = n2;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            // Any kind outside 0 to 11 lands here and gets a fresh ModalState set to
            // ModalValue.Closed; none of the static instances reach this branch.
            default: {
                ModalValue modalValue = ModalValue.Closed;
                ModalState modalState = new ModalState(modalValue);
                return modalState;
            }
            case 11: {
                ArrayValue arrayValue = new ArrayValue(null, 16383);
                return arrayValue;
            }
            case 10: {
                return ObjectValue.INSTANCE;
            }
            case 9: {
                return new FunctionBody();
            }
            case 8: {
                return null;
            }
            case 7: {
                return Boolean.FALSE;
            }
            case 6: {
                return new LayoutState();
            }
            case 5: {
                return Boolean.TRUE;
            }
            case 4: {
                return EmptyValue.INSTANCE;
            }
            case 3: {
                w2.e_2 dp = new w2.e_2(0);
                return dp;
            }
            case 2: {
                long l2 = j1.t_2.b;
                j1.t_2 color = new j1.t_2(l2);
                return color;
            }
            case 1: {
                return Float.valueOf(1.0f);
            }
            // Kind 0 has no body, so control leaves the switch and continues to the color-scheme
            // construction after it.
            case 0: 
        }
        q0.d2 localColors = ThemeColors.LocalColors;
        long l = j1.l0_2.d(4284612846L);
        long l2 = j1.l0_2.d(4281794739L);
        long l3 = j1.l0_2.d(4278442694L);
        long l4 = j1.l0_2.d(4278290310L);
        long l5 = j1.t_2.e;
        long l6 = j1.l0_2.d(4289724448L);
        long l7 = j1.t_2.b;
        // The same j1.t_2.e value fills background, surface, onPrimary and onError, and j1.t_2.b
        // fills onSecondary, onBackground and onSurface. The final true marks the scheme as light.
        ColorScheme colorScheme = new ColorScheme(l, l2, l3, l4, l5, l5, l6, l5, l7, l7, l7, l5, true);
        return colorScheme;
    }
}
