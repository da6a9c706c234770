// Stand-in for Compose's suspending pointer-input node under its minified name: its input handler (I), run with the node.
package app.pointer;

import kotlin.jvm.functions.Function2;

public class z_2 {
    public Function2<Object, Object, Object> I;
}
