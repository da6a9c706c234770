// Stand-in for a UI state handed to UiUtils.handleEvent.
package app.ui.state;

public class UiState {
}
