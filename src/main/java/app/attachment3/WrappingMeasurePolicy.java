/*
 * Measures each child with the incoming constraints and keeps the results in order. It reports a
 * size from w2.a_2.h and w2.a_2.g of those same constraints, with no alignment lines, and gives
 * AttachmentLayoutContent the constraints and measured list for placement.
 */
package app.attachment3;

import app.attachment.download.AttachmentLayoutContent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.collections.EmptyMap;

import z1.d0_2;
import androidx.compose.ui.layout.MeasurePolicy;
import z1.f0_2;
import z1.g0_2;

public final class WrappingMeasurePolicy implements MeasurePolicy {
    public static final WrappingMeasurePolicy instance = new WrappingMeasurePolicy();

    @Override
    public final f0_2 f(g0_2 min, List max, long constraints) {
        ym.j.e("$this$Layout", min);
        ym.j.e("measurables", max);
        Iterable iterable = (Iterable) max;
        // Sized from the count of max when that count is known, otherwise 10, and filled in the
        // order the measurables arrive.
        ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((d0_2) it.next()).a(constraints));
        }
        int width = w2.a_2.h(constraints);
        int height = w2.a_2.g(constraints);
        Function1 composable = new AttachmentLayoutContent(2, constraints, arrayList);
        Map emptyMap = EmptyMap.INSTANCE;
        return min.E(width, height, emptyMap, composable);
    }
}
