/*
 * Two-argument composable body with two variants chosen by classId. Variant 0 comes from the
 * constructor that takes the int before the order and draws the sheet content. Variant 1 comes
 * from the constructor that takes the order first and calls SortSheetContent again with the stored
 * callback, order and flags.
 */
package app.attachments2;

import c0.l0_2;

import androidx.compose.ui.Modifier.Companion;

import i0.c1_2;

import kotlin.Unit;

import app.attachment3.AttachmentOrder;

import q0.o_2;

import ui.theme.ThemeKt;

import ym.k_2;

public final class AttachmentSortLambda extends k_2 implements xm.e_2 {
    public final int classId;
    public final k_2 body;
    public final int flags;
    public final AttachmentOrder order;

    public AttachmentSortLambda(xm.c_2 onItemClick, int i, AttachmentOrder attachmentOrder) {
        super(2);
        this.classId = 0;
        this.body = (k_2) onItemClick;
        this.flags = i;
        this.order = attachmentOrder;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        k_2 lambda = this.body;
        AttachmentOrder attachmentOrder = this.order;
        int i2 = this.flags;
        switch (i) {
            case 0: {
                o_2 composer = o_2.w(obj);
                // When the second argument masked with 11 equals 2 and composer.z() is true,
                // drawing is skipped and composer.N() is called; otherwise the layout is emitted
                // through fo.m_2.e.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.z()) {
                    composer.N();
                } else {
                    float f = 16;
                    float f2 = 8;
                    l0_2 padding = new l0_2(f, f2, f, f2);
                    androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = c0.i.a;
                    c0.f_2 spacing = new c0.f_2(f2, true, c0.h_2.a);
                    long background = ThemeKt.currentPalette(composer).background;
                    androidx.compose.ui.graphics.Shape shape = j1.l0_2.a;
                    // The content object c1_2 receives the same callback, flags and order that
                    // this object holds.
                    fo.m_2.e(androidx.compose.foundation.a_2.b(c1.l_2.a, background, shape), null, padding, spacing, null, null, false,
                            new c1_2((xm.c_2) lambda, i2, attachmentOrder), composer, 24576, 234);
                }
                return unit;
            }
            default: {
                o_2 composer2 = o_2.w(obj);
                ((Number) obj2).intValue();
                // The stored flags are combined with bit 1, as 1 | flags, before passing through
                // q0.e_2.U.
                AttachmentFiltersKt.SortSheetContent((xm.c_2) lambda, attachmentOrder, composer2, q0.e_2.U(1 | i2));
                return unit;
            }
        }
    }

    public AttachmentSortLambda(xm.c_2 onItemClick, AttachmentOrder attachmentOrder, int i) {
        super(2);
        this.classId = 1;
        this.body = (k_2) onItemClick;
        this.order = attachmentOrder;
        this.flags = i;
    }
}
