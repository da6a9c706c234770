// Stand-in for a frame-clock listener of the minified build (library internals; not served as such).
package common;

public interface FrameListener {
    void onFrame(long frameTimeNanos);
}
