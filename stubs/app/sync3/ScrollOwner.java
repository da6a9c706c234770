// Stand-in for a Compose-foundation internal: the owner of pending drags.
package app.sync3;

import java.util.ArrayList;
import java.util.List;

public final class ScrollOwner {
    public final List pendingDrags = new ArrayList();
}
