// Stand-in for a Compose library slot configuration (the code's merged form): passed to SlotLayout.SlotContent.
package app.ui.slot;

public final class SlotConfig {
}
