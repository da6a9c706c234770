// Stand-in for Compose's snap fling behaviour under the code's name (not available here): no animation, each step ends where it starts.
package app.dispatch;

import kotlin.jvm.functions.Function1;

public final class ScriptResult {
    public static Object snap(ScriptResult owner, Object scope, float offset, float velocity, Function1 callback, Object continuation) {
        return new FlingResult(offset);
    }

    public Object decay(Object scope, float velocity, Function1 callback, Object continuation) {
        return new FlingResult(0f);
    }

    public Object animate(Object scope, float velocity, Function1 callback, Object continuation) {
        return new FlingResult(0f);
    }
}
