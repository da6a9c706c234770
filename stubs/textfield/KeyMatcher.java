// Stand-in for Compose ui's Key comparison (mangled in the library): whether the event has the given Android key code.
package textfield;

import android.view.KeyEvent;

public final class KeyMatcher {
    private KeyMatcher() {
    }

    public static boolean matches(int keyCode, KeyEvent event) {
        return event.getKeyCode() == keyCode;
    }
}
