// Stand-in for a pending value holder (library internal).
package state;

public class PendingValue {
    public Object value;
}
