// Stand-in for OkHttp's Platform log (the code's minified form): i logs a message at a level.
package fo;

public final class o_2 {
    private o_2() {
    }

    public static void i(String message, int level, Throwable cause) {
        // Always INFO; OkHttp logs level WARN as WARNING.
        java.util.logging.Logger.getLogger("okhttp").log(java.util.logging.Level.INFO, message, cause);
    }
}
