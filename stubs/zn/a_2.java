// Stand-in for OkHttp's TaskQueue (the code's minified form): c runs the named block.
package zn;

public final class a_2 {
    private a_2() {
    }

    public static void c(Object queue, String name, kotlin.jvm.functions.Function0 block) {
        // Runs the block at once on the calling thread, unlike a TaskQueue, which schedules it on
        // its runner.
        block.invoke();
    }
}
