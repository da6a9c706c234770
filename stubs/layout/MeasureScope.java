// Stand-in for Compose ui's MeasureScope (its real layout() is mangled): layout(width, height, alignment lines, placement).
package layout;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface MeasureScope {
    MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock);
}
