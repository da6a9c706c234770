/*
 * Acts as a three-argument callable that takes padding, a composer object and a changed-flags
 * number, and always returns Unit. When the flag test and composer.z() both pass, it calls
 * composer.N() and writes nothing. Otherwise it opens one node under composer.W(), applies the
 * measure policy, local map, key hash and FillElement modifier to it, and hands t1.c_2.h two
 * colour values plus a q1_2 that holds padding, the scope and all six fields. The fields are set
 * once in the constructor and only read here.
 */
package app.attachment.download;

import androidx.compose.ui.Modifier;

import app.attachments.UiEventsDownload;

import c0.l0_2;

import d0.w_2;
import d0.z_2;

import io.solvevia.android.data.entity.AttachmentDemand;
import io.solvevia.android.data.entity.OnGoingDemandResponse;

import java.util.List;

import app.feedback.q1_2;
import n0.s_2;
import app.feedback.u_2;

import q0.d2;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.layout.MeasurePolicy;

public final class DemandAttachmentsContent extends ym.k_2 implements xm.f_2 {
    public final List attachments;
    public final List items;
    public final OnGoingDemandResponse response;
    public final UiEventsDownload handler;
    public final int index;
    public final AttachmentDemand demand;

    public DemandAttachmentsContent(int index, AttachmentDemand demand, OnGoingDemandResponse response, List attachments, List items, UiEventsDownload handler) {
        super(3);
        this.attachments = attachments;
        this.items = items;
        this.response = response;
        this.handler = handler;
        this.index = index;
        this.demand = demand;
    }

    @Override
    public final Object c(Object paddingValues, Object composerObj, Object changedObj) {
        l0_2 padding = (l0_2) paddingValues;
        q0.o_2 composer = q0.o_2.w(composerObj);
        int changed = ((Number) changedObj).intValue();
        ym.j.e("padding", padding);
        // When the low bits 0xe are clear, bit 4 or 2 is added from composer.f(padding). The
        // masked result must be exactly 18. Example: changed 16 with f false gives 18, so the skip
        // path is taken if z() is true. With f true it gives 20, which masks to 16, so the content
        // is built.
        if ((((changed & 0xe) == 0 ? changed | (composer.f(padding) ? 4 : 2) : changed) & 0x5b) == 18 && composer.z()) {
            composer.N();
        } else {
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            MeasurePolicy measurePolicy = c0.n_2.e(c1.b_2.a, false);
            int compositeKeyHash = composer.P;
            CompositionLocalMap localMap = composer.m();
            androidx.compose.ui.Modifier modifier = c1.a_2.c(fillElement, composer);
            b2.j.h.getClass();
            kotlin.jvm.functions.Function0 constructor = b2.i.b;
            composer.W();
            // The constructor function goes to composer.l only while O is true; otherwise
            // composer.f0() runs. The setters below follow in both cases.
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            q0.e_2.Q(measurePolicy, composer, b2.i.e);
            q0.e_2.Q(localMap, composer, b2.i.d);
            kotlin.jvm.functions.Function2 setter = b2.i.f;
            // The key-hash setter is skipped only when O is false and composer.I() already equals
            // the hash read at the start.
            if (composer.O || !ym.j.a(composer.I(), compositeKeyHash)) {
                q0.c_2.t(compositeKeyHash, composer, compositeKeyHash, setter);
            }
            q0.e_2.Q(modifier, composer, b2.i.c);
            w_2 scope = z_2.a(composer);
            d2 colorScheme = u_2.a;
            // Both colour values come from the same s_2 read twice through
            // composer.k(colorScheme). The q1_2 gets the padding received here and the scope made
            // just above.
            t1.c_2.h(scope, false, 0.0F, 0.0F, 0.0F, ((s_2) composer.k(colorScheme)).g(), ((s_2) composer.k(colorScheme)).f(), null, null, false, y0.b_2.b(956743736, composer, new q1_2(padding, scope, this.attachments, this.items, this.response, handler, index, demand)), composer, 0);
            // composer.q(true) runs only on the non-skip branch, after every setter and the child
            // call opened under W().
            composer.q(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
