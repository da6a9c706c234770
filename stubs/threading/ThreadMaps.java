// Stand-in for Compose runtime's empty thread map (internal to compose-runtime).
package threading;

public final class ThreadMaps {
    public static final ThreadMap empty = new ThreadMap(new long[0], new Object[0]);

    private ThreadMaps() {
    }
}
