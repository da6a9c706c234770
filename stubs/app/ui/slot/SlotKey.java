// Stand-in for Compose ui's LocalViewConfiguration key, holding its default value.
package app.ui.slot;

public final class SlotKey {
    public static final SlotKey CONFIGURATION = new SlotKey(new SlotValue(8000.0F));

    public final Object defaultValue;

    public SlotKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
