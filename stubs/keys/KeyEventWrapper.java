// Stand-in for Compose ui's KeyEvent value class (its box is not usable from Java): the Android key event.
package keys;

import android.view.KeyEvent;

public class KeyEventWrapper {
    public final KeyEvent nativeEvent;

    public KeyEventWrapper(KeyEvent nativeEvent) {
        this.nativeEvent = nativeEvent;
    }
}
