/*
 * Composes the content of a q3_2 holder in one of two ways, chosen by mode. Any non-zero mode
 * looks for an inspection table set tagged on the holder's view or on its parent, registers the
 * composition data in that set, and remembers two o3_2 values keyed on the holder. Each value goes
 * to q0.e_2.e along with the view. That mode then provides the set as LocalInspectionTables around
 * a mode-0 instance of this class, and mode 0 passes the view and content to v0_2.a.
 */
package app.ui.slot;

import android.view.View;
import android.view.ViewParent;

import io.solvevia.android.R;

import java.util.Set;

public final class InspectionSlotLambda extends ym.k_2 implements xm.e_2 {
    public final int mode;
    /**
     * Holder whose field a is the View used by both modes.
     */
    public final q3_2 scope;
    /**
     * Passed on unchanged, including into the nested mode-0 instance.
     */
    public final xm.e_2 content;

    public InspectionSlotLambda(q3_2 slotHolder, xm.e_2 function2, int i) {
        super(2);
        this.mode = i;
        this.scope = slotHolder;
        this.content = function2;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                q0.o_2 composer = q0.o_2.w(obj);
                // The second argument is an int. When its low two bits equal 2 and composer.z()
                // returns true, N is called instead of the body. For example, 6 & 3 is 2, so 6 can
                // take that path, while 7 & 3 is 3 and always runs the body.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.z()) {
                    v0_2.a(this.scope.a, this.content, composer, 0);
                    break;
                } else {
                    composer.N();
                    break;
                }
            default:
                q0.o_2 composer2 = q0.o_2.w(obj);
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.z()) {
                    q3_2 slotHolder = this.scope;
                    View view = slotHolder.a;
                    // Only a mutable set tagged on the view or its parent is taken as the inspection table set
                    Object tag = view.getTag(R.id.inspection_slot_table_set);
                    Set set;
                    // Kotlin read-only sets carry KMappedMarker without KMutableSet and are
                    // refused, so any set taken accepts add. Plain Java sets have no marker and
                    // are accepted.
                    if (tag instanceof Set && (!(tag instanceof kotlin.jvm.internal.markers.KMappedMarker) || tag instanceof kotlin.jvm.internal.markers.KMutableSet)) {
                        set = (Set) tag;
                    } else {
                        set = null;
                    }
                    if (set == null) {
                        // The parent is checked only when the view's own tag gave no usable set,
                        // and a parent that is not a View yields null.
                        ViewParent parent = view.getParent();
                        View view2 = parent instanceof View ? (View) parent : null;
                        Object parentTag = view2 != null ? view2.getTag(R.id.inspection_slot_table_set) : null;
                        if (parentTag instanceof Set && (!(parentTag instanceof kotlin.jvm.internal.markers.KMappedMarker) || parentTag instanceof kotlin.jvm.internal.markers.KMutableSet)) {
                            set = (Set) parentTag;
                        } else {
                            set = null;
                        }
                    }
                    // When no set is found nothing is registered, and null is still provided to
                    // LocalInspectionTables below.
                    if (set != null) {
                        set.add(composer2.getCompositionData());
                        composer2.collectParameterInformation();
                    }
                    boolean changedInstance = composer2.h(slotHolder);
                    Object rememberedValue = composer2.I();
                    Object obj3 = q0.l_2.a;
                    // A new o3_2 is built and stored only when h reports that the holder changed
                    // or the stored value is q0.l_2.a. Otherwise the earlier instance is reused
                    // across recompositions.
                    if (changedInstance || rememberedValue == obj3) {
                        rememberedValue = new o3_2(slotHolder, null, 0);
                        composer2.c0(rememberedValue);
                    }
                    q0.e_2.e(view, composer2, (xm.e_2) rememberedValue);
                    boolean changedInstance2 = composer2.h(slotHolder);
                    Object rememberedValue2 = composer2.I();
                    if (changedInstance2 || rememberedValue2 == obj3) {
                        // This repeats the same pattern with last argument 1, giving a second
                        // value in its own remembered slot.
                        rememberedValue2 = new o3_2(slotHolder, null, 1);
                        composer2.c0(rememberedValue2);
                    }
                    q0.e_2.e(view, composer2, (xm.e_2) rememberedValue2);
                    // The nested instance has mode 0, so inside the provided scope only v0_2.a
                    // composes the view with content.
                    q0.e_2.a(androidx.compose.runtime.tooling.InspectionTablesKt.getLocalInspectionTables().provides(set), y0.b_2.c(-1193460702, composer2, new InspectionSlotLambda(slotHolder, this.content, 0)), composer2, 56);
                    break;
                } else {
                    composer2.N();
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
