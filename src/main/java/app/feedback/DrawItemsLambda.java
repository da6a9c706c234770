/*
 * Passes every Placeable from five lists to z1.l0_2.d, together with two int arguments computed
 * per list. It works through the lists in the order leading, header, center, trailing, footer, and
 * through each list by index. The lists and numbers are fixed at construction; invoke receives
 * only the z1.l0_2 scope. Every group except the footer uses 0 as the first argument. For the last
 * three groups, the second argument is derived from viewportHeight.
 */
package app.feedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;

public final class DrawItemsLambda extends Lambda implements Function1 {
    public final ArrayList leadingItems;
    public final ArrayList headerItems;
    public final ArrayList centerItems;
    public final ArrayList trailingItems;
    public final ArrayList footerItems;
    public final int leadingOffset;
    public final int viewportHeight;
    public final int itemSpacing;
    public final Integer trailingOffset;
    public final androidx.recyclerview.widget.x0_2 edgeInsets;
    public final Integer footerOffset;

    public DrawItemsLambda(ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4, ArrayList arrayList5, int n2, int n3, int n4, Integer n5, androidx.recyclerview.widget.x0_2 edgeInsets, Integer n6) {
        super(1);
        this.leadingItems = arrayList;
        this.headerItems = arrayList2;
        this.centerItems = arrayList3;
        this.trailingItems = arrayList4;
        this.footerItems = arrayList5;
        this.leadingOffset = n2;
        this.viewportHeight = n3;
        this.itemSpacing = n4;
        this.trailingOffset = n5;
        this.edgeInsets = edgeInsets;
        this.footerOffset = n6;
    }

    @Override
    public Object invoke(Object object) {
        z1.l0_2 placementScope = (z1.l0_2)object;
        ArrayList arrayList = this.leadingItems;
        int n2 = arrayList.size();
        int n3 = this.leadingOffset;
        int n4;
        for (n4 = 0; n4 < n2; ++n4) {
            androidx.compose.ui.layout.Placeable placeable2 = (androidx.compose.ui.layout.Placeable)arrayList.get(n4);
            // Leading items all share leadingOffset as the second argument, while the header items
            // below use 0 for both arguments.
            z1.l0_2.d(placementScope, placeable2, 0, n3);
        }
        arrayList = this.headerItems;
        n2 = arrayList.size();
        for (n4 = 0; n4 < n2; ++n4) {
            androidx.compose.ui.layout.Placeable placeable3 = (androidx.compose.ui.layout.Placeable)arrayList.get(n4);
            z1.l0_2.d(placementScope, placeable3, 0, 0);
        }
        arrayList = this.centerItems;
        n2 = arrayList.size();
        int n5 = this.itemSpacing;
        n4 = this.viewportHeight;
        // Center items get viewportHeight minus itemSpacing; for instance, a viewportHeight of
        // 1000 and an itemSpacing of 80 give 920 for each of them.
        n3 = n4 - n5;
        for (int i2 = 0; i2 < n2; ++i2) {
            androidx.compose.ui.layout.Placeable placeable4 = (androidx.compose.ui.layout.Placeable)arrayList.get(i2);
            z1.l0_2.d(placementScope, placeable4, 0, n3);
        }
        arrayList = this.trailingItems;
        int n6 = arrayList.size();
        n2 = this.viewportHeight;
        for (int i3 = 0; i3 < n6; ++i3) {
            androidx.compose.ui.layout.Placeable placeable = (androidx.compose.ui.layout.Placeable)arrayList.get(i3);
            Integer n7 = this.trailingOffset;
            // A null trailingOffset counts as 0. With viewportHeight 1000 the argument is then
            // 1000, and with a trailingOffset of 120 it is 880. The value is recomputed for each
            // item but comes out the same for all of them.
            n5 = n2 - (n7 != null ? n7.intValue() : 0);
            z1.l0_2.d(placementScope, placeable, 0, n5);
        }
        arrayList = this.footerItems;
        int n8 = arrayList.size();
        n2 = this.viewportHeight;
        for (int i4 = 0; i4 < n8; ++i4) {
            androidx.compose.ui.layout.Placeable placeable6 = (androidx.compose.ui.layout.Placeable)arrayList.get(i4);
            androidx.recyclerview.widget.x0_2 edgeInsets = this.edgeInsets;
            // Footer items take their first argument from edgeInsets.a, or 0 when edgeInsets is
            // null. The second argument is viewportHeight minus footerOffset, with a null
            // footerOffset counting as 0.
            n6 = edgeInsets != null ? edgeInsets.a : 0;
            Integer n9 = this.footerOffset;
            n5 = n2 - (n9 != null ? n9.intValue() : 0);
            z1.l0_2.d(placementScope, placeable6, n6, n5);
        }
        return Unit.INSTANCE;
    }
}
