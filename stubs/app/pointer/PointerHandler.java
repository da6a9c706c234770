// Stand-in for PointerInteropFilter's onTouchEvent lambda ((MotionEvent) -> Boolean).
package app.pointer;

import android.view.MotionEvent;

public interface PointerHandler {
    Boolean invoke(MotionEvent event);
}
