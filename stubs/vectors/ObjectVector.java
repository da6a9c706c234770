// Stand-in for Compose runtime's MutableVector (its content/size fields are not reachable from Java).
package vectors;

import java.util.Arrays;

public class ObjectVector {
    public Object[] content = new Object[16];
    public int size;

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
