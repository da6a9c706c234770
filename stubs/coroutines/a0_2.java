// Stand-in for kotlinx.coroutines' launch under its minified name (the merged actor's consumer).
package coroutines;

public final class a0_2 {
    private a0_2() {
    }

    public static Object t(y_2 scope, Object context, Object block, int mask) {
        // Runs nothing and returns null, unlike kotlinx.coroutines' launch, which starts the block
        // and returns its Job.
        return null;
    }
}
