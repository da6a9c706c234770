/*
 * Holds several unrelated orderings in one Comparator, chosen by $arg at construction. Each case
 * casts both arguments to its own type, so using a comparator on the wrong element type fails with
 * ClassCastException. Cases 3 and 6 swap their arguments to sort in descending order.
 */
package app.dispatch2;

import app.files.FileNaming;
import app.helpers.NamedItem;
import app.helpers.NamedItemHolder;
import kotlin.Pair;
import app.properties.Measured;
import app.properties.Properties;
import app.properties.PropertyKey;
import app.properties.PropertyMap;
import app.runtime.Entry;
import app.support.Checks;

import java.io.File;
import java.util.Comparator;

public final class SortComparators implements Comparator {
    public final int $arg;

    public SortComparators(int arg) {
        this.$arg = arg;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch(this.$arg) {
            case 0: {
                LayoutItem left = (LayoutItem) first;
                LayoutItem right = (LayoutItem) second;
                float leftZ = left.delegate.measurePass.zIndex;
                float rightZ = right.delegate.measurePass.zIndex;
                // Lower z-index sorts first; equal z-indices fall back to getOrder, so items on
                // one layer keep their order.
                return leftZ == rightZ ? Checks.compare(left.getOrder(), right.getOrder()) : Float.compare(leftZ, rightZ);
            }
            case 1: {
                Measured left = (Measured) first;
                Measured right = (Measured) second;
                // A missing WEIGHT property counts as 0, so an item with no weight sorts before
                // one with weight 2.
                Object defaultWeight = 0.0F;
                PropertyMap properties = left.properties;
                PropertyKey key = Properties.WEIGHT;
                Object leftValue = properties.values.get(key);
                float leftWeight = ((Number) (leftValue == null ? defaultWeight : leftValue)).floatValue();
                Object rightValue = right.properties.values.get(key);
                return Float.compare(leftWeight, ((Number) (rightValue != null ? rightValue : defaultWeight)).floatValue());
            }
            case 2: {
                Pair left = (Pair) first;
                Pair right = (Pair) second;
                // Orders pairs by span, second minus first: (3, 10) spans 7 and (5, 8) spans 3,
                // giving 4, so the wider pair sorts later.
                return ((Number) left.second).intValue() - ((Number) left.first).intValue()
                        - (((Number) right.second).intValue() - ((Number) right.first).intValue());
            }
            case 3: {
                // Arguments are swapped, so files sort newest first by lastModified.
                return Long.compare(((File)second).lastModified(), ((File)first).lastModified());
            }
            case 4: {
                NamedItem left = (NamedItem) first;
                NamedItem right = (NamedItem) second;
                return ((NamedItemHolder) left).distance.compareTo(((NamedItemHolder) right).distance);
            }
            case 5: {
                Entry left = (Entry) first;
                Entry right = (Entry) second;
                return Checks.compare(left.index, right.index);
            }
            case 6: {
                // Reverse order by file name: b.txt sorts before a.txt.
                return ((File)second).getName().compareTo(((File)first).getName());
            }
            case 7: {
                File left = (File) first;
                File right = (File) second;
                String name = left.getName();
                int prefixLength = FileNaming.prefixLength;
                // Only the first FileNaming.prefixLength characters are compared; a name shorter
                // than that makes substring throw StringIndexOutOfBoundsException.
                return name.substring(0, prefixLength).compareTo(right.getName().substring(0, prefixLength));
            }
            default: {
                byte[] left = (byte[]) first;
                byte[] right = (byte[]) second;
                // Shorter arrays sort first; equal lengths compare signed bytes in order, so {1,
                // 2} against {1, 5} gives 2 - 5 = -3.
                if(left.length == right.length) {
                    for(int i = 0; i < left.length; i++) {
                        byte leftByte = left[i];
                        byte rightByte = right[i];
                        if(leftByte != rightByte) {
                            return leftByte - rightByte;
                        }
                    }

                    return 0;
                }

                return left.length - right.length;
            }
        }
    }
}
