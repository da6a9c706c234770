// Stand-in for Compose ui's PointerInputChange (its position is a mangled value-class getter): position and consumed flag.
package app.pointer;

public class PointerInputChange {
    public long position;
    public boolean consumed;

    public void consume() {
        consumed = true;
    }
}
