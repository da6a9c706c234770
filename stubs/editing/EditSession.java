// Stand-in for Compose ui's text input edit session (library internal, no members called).
package editing;

public interface EditSession {
}
