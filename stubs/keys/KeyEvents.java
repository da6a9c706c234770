// Stand-in for Compose ui's KeyEvent.type (mangled in the library): 2 key down, 1 key up, 0 unknown.
package keys;

import android.view.KeyEvent;

public final class KeyEvents {
    private KeyEvents() {
    }

    public static int getType(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}
