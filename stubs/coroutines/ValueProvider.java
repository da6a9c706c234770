// Stand-in for a Compose animation value provider (library internal).
package coroutines;

public interface ValueProvider {
    Object provide();
}
