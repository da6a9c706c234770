// Stand-in for a Compose-foundation internal defaults holder: the default fling spec.
package app.pointer2;

import app.dispatch3.DispatchSpec;

public final class FlingDefaults {
    public static final DispatchSpec DEFAULT_SPEC = new DispatchSpec();

    private FlingDefaults() {
    }
}
