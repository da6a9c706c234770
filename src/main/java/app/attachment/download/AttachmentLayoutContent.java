/*
 * Supplies one-argument callbacks chosen by kind. Kinds 0 and 1 draw on a canvas scope with the
 * stroke held in payload. Any other kind lays out the placeables in payload as a column. The
 * packed long in offset serves both: the draw call receives it directly, and the layout branch
 * takes a bound from it through w2.a_2.g.
 */
package app.attachment.download;

import java.util.ArrayList;

public final class AttachmentLayoutContent extends ym.k_2 implements xm.c_2 {
    public final int kind;
    public final Object payload;
    public final long offset;

    public AttachmentLayoutContent(int kind, long offset, Object payload) {
        super(1);
        this.kind = kind;
        this.payload = payload;
        this.offset = offset;
    }

    @Override
    public final Object h(Object value) {
        switch (kind) {
            case 0: {
                l1.d_2 drawScope = (l1.d_2) value;
                ym.j.e("$this$Canvas", drawScope);
                l1.g_2 stroke = (l1.g_2) payload;
                // centerX is half the canvas width, read through i1.f_2.c from the scope size,
                // minus half of stroke.b. For example, a width of 100 and a stroke.b of 4 give 48.
                float halfWidth = stroke.b / 2;
                float centerX = i1.f_2.c(drawScope.c()) / 2.0f - halfWidth;
                l1.d_2.r(drawScope, offset, centerX, 0L, stroke, 108);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                l1.d_2 drawScope = (l1.d_2) value;
                ym.j.e("$this$Canvas", drawScope);
                l1.g_2 stroke = (l1.g_2) payload;
                float halfWidth = stroke.b / 2;
                float centerX = i1.f_2.c(drawScope.c()) / 2.0f - halfWidth;
                l1.d_2.r(drawScope, offset, centerX, 0L, stroke, 108);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                z1.l0_2 layoutScope = (z1.l0_2) value;
                ym.j.e("$this$layout", layoutScope);
                ArrayList items = (ArrayList) payload;
                int count = items.size();
                int used = 0;
                int index = 0;
                // Each child is placed at x 0 and at the running y value used, which then grows by
                // its placeable.b. Placing stops once used reaches the bound, although the loop
                // still walks the rest. For example, with a bound of 50 and three children of 30
                // each, the first two go at 0 and 30, and the third is skipped because used is
                // already 60.
                while (index < count) {
                    Object item = items.get(index);
                    index++;
                    z1.m0_2 placeable = (z1.m0_2) item;
                    if (used < w2.a_2.g(offset)) {
                        z1.l0_2.f(layoutScope, placeable, 0, used);
                        used += placeable.b;
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
