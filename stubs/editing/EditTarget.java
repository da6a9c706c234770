// Stand-in for Compose ui's platform text input request (library internal, no members called).
package editing;

public interface EditTarget {
}
