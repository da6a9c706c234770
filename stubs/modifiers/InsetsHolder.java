// Stand-in for Compose foundation's insets-consuming modifier (internal): the insets it hands on, as real MutableState.
package modifiers;

import androidx.compose.runtime.MutableState;

public final class InsetsHolder {
    public final MutableState state;

    public InsetsHolder(MutableState state) {
        this.state = state;
    }
}
