// Stand-in for a Compose-foundation internal: the pending scroll requests and the pinned flag.
package app.sync3;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

public final class ScrollMutator {
    public final List requests = new ArrayList();
    public MutableState pinned;
}
