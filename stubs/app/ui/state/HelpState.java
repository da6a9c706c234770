// Stand-in: the code's name for Compose's Interaction marker (what a StateSource emits).
package app.ui.state;

public interface HelpState {
}
