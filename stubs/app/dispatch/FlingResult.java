// Stand-in for Compose's fling result under the code's name (not available here): the value reached.
package app.dispatch;

public final class FlingResult {
    public final float value;

    public FlingResult(float value) {
        this.value = value;
    }
}
