// Stand-in for Compose ui's currentValueOf(node, local): with no composition here it gives the key's default.
package app.dispatch2;

import app.ui.slot.SlotKey;

public final class VelocityProvider {
    private VelocityProvider() {
    }

    public static Object currentValueOf(Object node, SlotKey key) {
        // Always returns the default here, while Compose's honors provided values.
        return key.defaultValue;
    }
}
