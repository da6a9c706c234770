// Stand-in for Compose ui's MeasurePolicy (the real measure signature is mangled for Java): measure only.
package layout;

import java.util.List;

public interface MeasurePolicy {
    MeasureResult measure(MeasureScope scope, List measurables, long constraints);
}
