// Stand-in for Compose ui's PointerInteropFilter as the minified code reads it: its onTouchEvent handler.
package app.pointer;

public final class PointerTracker {
    public PointerHandler onTouchEvent;
}
