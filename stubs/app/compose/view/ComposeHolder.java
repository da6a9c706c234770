// Stand-in for a Compose-ui internal holder of a ComposeView.
package app.compose.view;

public final class ComposeHolder {
}
