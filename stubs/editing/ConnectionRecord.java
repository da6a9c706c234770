// Stand-in for Compose ui's input connection record type (library internal, no members called).
package editing;

public class ConnectionRecord {
}
